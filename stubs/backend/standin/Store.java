/*
 * Handles every API path from in-memory maps under one lock, turning each failure into a status-1
 * envelope rather than an HTTP error.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stands in for the backend's data and endpoint logic: accounts, codes and jwts, follow-up
 * persons, medicines, condition messages, knowledge articles and questionnaire results, all in
 * memory, loaded from the seed file at start.
 */
final class Store {

    static final String EXPIRED = "登录已过期，请重新登录";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String PHONE = "1[^012][0-9]{9}";
    private static final String[] INFO_TEXT = {"birthAddress", "nowAddress", "latelyHospital", "departmentTreatment",
            "visitingDoctor", "nation", "marriage", "education", "occupation", "income", "isDiagnosisOtherDisease",
            "correspondingTreatment", "onsetForm", "onsetCause", "thisCourseDisease"};
    private static final String[] INFO_NEEDED = {"nowAddress", "nation", "marriage", "education", "occupation"};
    private static final String[] MESSAGE_TEXT = {"doctorName", "departmentName", "userTitle", "hospitalName",
            "headPortrait", "reply", "replyTime", "pictureUrl1", "pictureUrl2", "pictureUrl3", "pictureUrl4", "pictureUrl5"};

    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "obsessionUserLogin/obsessionPasswordLogin",
            "obsessionUserLogin/obsessionVerificationCodeLogin",
            "obsessionUserLogin/getVerificationCode",
            "obsessionUserLogin/getVcodeTest",
            "obsessionUserLogin/getVoiceVerificationCode",
            "obsessionUserLogin/resetObsessionPassword"));
    private static final Set<String> GUARDED = new HashSet<>(Arrays.asList(
            "obsessionUserInfo/obsessionFastLogin",
            "obsessionUserInfo/getObsessionFamilyUserList",
            "obsessionUserInfo/getObsessionFamilyUserDetailedInformation",
            "obsessionUserInfo/updateObsessionFamilyUserDetailedInformation",
            "obsessionUserInfo/addObsessionFamilyUser",
            "obsessionUserInfo/delObsessionFamilyUser",
            "obsessionUserInfo/addObsessionFamilyUserIcon",
            "obsessionUserInfo/addObsessionDefaultFollowup",
            "obsessionDrugController/queryDrugList",
            "obsessionDrugController/addDrug",
            "obsessionDrugController/updateDrug",
            "obsessionDrugController/deleteDrug",
            "obsessionMessageController/queryMessageList",
            "obsessionMessageController/queryMyMessageList",
            "obsessionMessageController/queryMessageById",
            "obsessionMessageController/addMessage",
            "obsessionMessageController/isCollectionMessage",
            "obsessionMessageController/deleteMessage",
            "obsessionMessageController/queryReply",
            "obsessionKnowledgeController/queryKnowledgeList",
            "obsessionKnowledgeController/queryMyKnowledgeList",
            "obsessionKnowledgeController/queryKnowledgeById",
            "obsessionKnowledgeController/isCollectionKnowledge",
            "obsessionKnowledgeController/getManagerCooperationHospitalList",
            "obsessionKnowledgeController/getManagerDepartmentList",
            "obsessionQuestionnaireOperation/getObsessionQuestionnaireList",
            "obsessionQuestionnaireOperation/getObsessionQuestionnaireNews",
            "obsessionQuestionnaireOperation/isPerfectInfo",
            "obsessionQuestionnaireOperation/addQuestionnaireDegreeTestResult",
            "obsessionQuestionnaireOperation/addObsessionTestObsessionTypeResult",
            "obsessionQuestionnaireOperation/addTakingMedicineComplianceTestResult",
            "obsessionQuestionnaireOperation/addLifeInfluenceTestResult",
            "obsessionQuestionnaireOperation/addMarkSameDayCompleteTestResult",
            "obsessionQuestionnaireOperation/getObsessionQuestionnaireTestHistoryList",
            "obsessionQuestionnaireOperation/getObsessionQuestionnaireTestHistoryInfo"));

    /** A failed request: its message becomes the desc of a status-1 answer. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String desc) {
            super(desc, null, false, false);
        }
    }

    private final Map<Integer, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> persons = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> medicines = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> messages = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> hospitals = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> departments = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> knowledge = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> questionnaires = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> results = new LinkedHashMap<>();
    /** jwt -> account id. */
    private final Map<String, Integer> jwts = new HashMap<>();
    /** phone -> {code, expiry millis}. */
    private final Map<String, long[]> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Deque<Long>> codeTimes = new HashMap<>();
    /** article id -> persons who liked it. */
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    /** person id -> collected article ids, in collection order. */
    private final Map<Integer, LinkedHashSet<Integer>> collected = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    Store(String seedPath) {
        JSONObject seed;
        try {
            seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("seed file " + seedPath, e);
        }
        for (JSONObject h : objects(seed.getJSONArray("hospitals"))) {
            hospitals.put(track(h), row(h, "id", "hospitalName"));
            for (JSONObject d : objects(h.getJSONArray("departments"))) {
                JSONObject dep = row(d, "id", "hdName");
                dep.put("hospitalId", h.getIntValue("id"));
                departments.put(track(d), dep);
            }
        }
        for (JSONObject k : objects(seed.getJSONArray("knowledge"))) knowledge.put(track(k), k);
        for (JSONObject q : objects(seed.getJSONArray("questionnaires"))) questionnaires.put(track(q), q);
        for (JSONObject a : objects(seed.getJSONArray("accounts"))) {
            JSONObject acc = new JSONObject();
            acc.put("id", track(a));
            acc.put("phone", a.getString("phone"));
            acc.put("md5Password", str(a, "md5Password"));
            acc.put("defaultId", 0);
            accounts.put(acc.getIntValue("id"), acc);
            for (JSONObject p : objects(a.getJSONArray("persons"))) {
                JSONObject person = newPerson(track(p), acc.getIntValue("id"), p.getString("userName"), p.getIntValue("cardType"),
                        str(p, "userIdCard"), p.getIntValue("sex"), LocalDate.parse(p.getString("birthDate")), str(p, "birthAddress"));
                person.put("userIcon", str(p, "userIcon"));
                JSONObject info = p.getJSONObject("info");
                if (info != null) person.getJSONObject("info").putAll(info);
                persons.put(person.getIntValue("id"), person);
                if (p.getBooleanValue("isDefaultFollow") || acc.getIntValue("defaultId") == 0) acc.put("defaultId", person.getIntValue("id"));
                for (JSONObject m : objects(p.getJSONArray("messages"))) {
                    JSONObject msg = newMessage(track(m), person.getIntValue("id"), m.getString("content"), m);
                    msg.put("createTime", m.getString("createTime"));
                    msg.put("isLook", m.getBooleanValue("isLook"));
                    msg.put("isCollection", m.getBooleanValue("isCollection"));
                    if (m.getIntValue("replyDoctorId") > 0) {
                        msg.put("state", "已回复");
                        msg.put("replyDoctorId", m.getIntValue("replyDoctorId"));
                    }
                    messages.put(msg.getIntValue("id"), msg);
                }
            }
        }
    }

    static boolean isApi(String path) {
        return OPEN.contains(path) || GUARDED.contains(path);
    }

    synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    synchronized boolean validJwt(String jwt) {
        return jwt != null && jwts.containsKey(jwt);
    }

    /** Runs one API call (b null: the body was not JSON); always returns an envelope {status, desc, retValue...}. */
    synchronized JSONObject call(String path, String jwt, JSONObject b, Map<String, String> query) {
        try {
            if (b == null) throw new Fail("参数格式错误");
            JSONObject res = dispatch(path, jwt, b, query);
            if (path.equals("obsessionDrugController/queryDrugList")) res.put("decs", res.getString("desc"));
            return res;
        } catch (Fail f) {
            JSONObject res = fail(f.getMessage());
            if (path.equals("obsessionDrugController/queryDrugList")) res.put("decs", f.getMessage());
            return res;
        } catch (NumberFormatException | com.alibaba.fastjson.JSONException | ClassCastException e) {
            return fail("参数错误");
        }
    }

    private JSONObject dispatch(String path, String jwt, JSONObject b, Map<String, String> q) {
        switch (path) {
            case "obsessionUserLogin/getVerificationCode": return sendCode(b, "sms", true);
            case "obsessionUserLogin/getVcodeTest": return sendCode(b, "sms", false);
            case "obsessionUserLogin/getVoiceVerificationCode": return sendCode(b, "voice", false);
            case "obsessionUserLogin/obsessionVerificationCodeLogin": return codeLogin(b);
            case "obsessionUserLogin/obsessionPasswordLogin": return passwordLogin(b);
            case "obsessionUserLogin/resetObsessionPassword": return resetPassword(b);
            default:
        }
        Integer accId = jwt == null ? null : jwts.get(jwt);
        if (accId == null) return fail(EXPIRED);
        JSONObject acc = accounts.get(accId);
        switch (path) {
            case "obsessionUserInfo/obsessionFastLogin": return ok(loginValue(acc, jwt));
            // follow-up persons
            case "obsessionUserInfo/getObsessionFamilyUserList":
                return ok(personsOf(accId).stream().map(p -> familyRow(acc, p)).collect(Collectors.toList()));
            case "obsessionUserInfo/addObsessionFamilyUser": return addPerson(acc, b);
            case "obsessionUserInfo/delObsessionFamilyUser": return deletePerson(acc, b);
            case "obsessionUserInfo/addObsessionDefaultFollowup": {
                JSONObject p = own(acc, b.getIntValue("defaultFollowupId"));
                acc.put("defaultId", p.getIntValue("id"));
                return ok(familyRow(acc, p));
            }
            case "obsessionUserInfo/addObsessionFamilyUserIcon": {
                JSONObject p = own(acc, b.getIntValue("id"));
                p.put("userIcon", str(b, "userIcon"));
                return ok("头像修改成功");
            }
            case "obsessionUserInfo/getObsessionFamilyUserDetailedInformation": return ok(info(own(acc, b.getIntValue("id"))));
            case "obsessionUserInfo/updateObsessionFamilyUserDetailedInformation": return updateInfo(own(acc, b.getIntValue("id")), b);
            // medicines
            case "obsessionDrugController/queryDrugList": {
                int pid = own(acc, b.getIntValue("userId")).getIntValue("id");
                return page(filter(medicines, m -> m.getIntValue("userId") == pid, true), b);
            }
            case "obsessionDrugController/addDrug": return addDrug(own(acc, b.getIntValue("userId")), b);
            case "obsessionDrugController/updateDrug": return updateDrug(drug(acc, b), b);
            case "obsessionDrugController/deleteDrug":
                medicines.remove(drug(acc, b).getIntValue("id"));
                return ok("删除成功");
            // condition messages
            case "obsessionMessageController/queryMessageList": {
                int pid = own(acc, b.getIntValue("userId")).getIntValue("id");
                boolean unread = b.containsKey("isLook") && b.getIntValue("isLook") == 0;
                return page(filter(messages, m -> m.getIntValue("userId") == pid
                        && (!unread || replied(m) && !m.getBooleanValue("isLook")), true), b);
            }
            case "obsessionMessageController/queryMyMessageList": {
                int pid = own(acc, b.getIntValue("userId")).getIntValue("id");
                return page(filter(messages, m -> m.getIntValue("userId") == pid && m.getBooleanValue("isCollection"), true), b);
            }
            case "obsessionMessageController/queryMessageById": {
                JSONObject m = message(acc, b);
                if (b.getIntValue("isLook") == 1 && replied(m)) m.put("isLook", true);
                return ok(m.clone());
            }
            case "obsessionMessageController/addMessage": return addMessage(own(acc, b.getIntValue("userId")), b);
            case "obsessionMessageController/isCollectionMessage": {
                JSONObject m = message(acc, b);
                m.put("isCollection", b.getBooleanValue("isCollection"));
                return ok(m.getBooleanValue("isCollection") ? "收藏成功" : "已取消收藏");
            }
            case "obsessionMessageController/deleteMessage":
                messages.remove(message(acc, b).getIntValue("id"));
                return ok("删除成功");
            case "obsessionMessageController/queryReply": return queryReply(own(acc, b.getIntValue("userId")));
            // knowledge
            case "obsessionKnowledgeController/getManagerCooperationHospitalList":
                return ok(new ArrayList<>(hospitals.values()));
            case "obsessionKnowledgeController/getManagerDepartmentList": {
                int hid = Integer.parseInt(q.getOrDefault("hospitalId", "0").trim());
                if (!hospitals.containsKey(hid)) return fail("医院不存在");
                return ok(departments.values().stream().filter(d -> d.getIntValue("hospitalId") == hid)
                        .map(d -> row(d, "id", "hdName")).collect(Collectors.toList()));
            }
            case "obsessionKnowledgeController/queryKnowledgeList": return knowledgeList(b);
            case "obsessionKnowledgeController/queryKnowledgeById": return knowledgeOne(own(acc, b.getIntValue("userId")), b);
            case "obsessionKnowledgeController/isCollectionKnowledge": return likeOrCollect(own(acc, b.getIntValue("userId")), b);
            case "obsessionKnowledgeController/queryMyKnowledgeList": {
                int pid = own(acc, b.getIntValue("userId")).getIntValue("id");
                List<Integer> ids = new ArrayList<>(collected.getOrDefault(pid, new LinkedHashSet<>()));
                List<JSONObject> rows = new ArrayList<>();
                for (int i = ids.size() - 1; i >= 0; i--) if (knowledge.containsKey(ids.get(i))) rows.add(article(knowledge.get(ids.get(i))));
                return page(rows, b);
            }
            // questionnaires
            case "obsessionQuestionnaireOperation/getObsessionQuestionnaireList": return questionnaireList(own(acc, b.getIntValue("defaultFollowupId")));
            case "obsessionQuestionnaireOperation/getObsessionQuestionnaireNews": return news(own(acc, b.getIntValue("defaultFollowupId")));
            case "obsessionQuestionnaireOperation/isPerfectInfo": return perfectInfo(own(acc, b.getIntValue("defaultFollowupId")));
            case "obsessionQuestionnaireOperation/addQuestionnaireDegreeTestResult": return submit(acc, b, 1, 3, 4);
            case "obsessionQuestionnaireOperation/addObsessionTestObsessionTypeResult": return submit(acc, b, 2);
            case "obsessionQuestionnaireOperation/addTakingMedicineComplianceTestResult": return submit(acc, b, 5);
            case "obsessionQuestionnaireOperation/addLifeInfluenceTestResult": return submit(acc, b, 6);
            case "obsessionQuestionnaireOperation/addMarkSameDayCompleteTestResult": return markComplete(acc, b);
            case "obsessionQuestionnaireOperation/getObsessionQuestionnaireTestHistoryList": return historyList(acc, b);
            case "obsessionQuestionnaireOperation/getObsessionQuestionnaireTestHistoryInfo": return historyInfo(acc, b);
            default: return fail("接口不存在");
        }
    }

    // ---- codes and login

    private JSONObject sendCode(JSONObject b, String kind, boolean needTicket) {
        String phone = phone(b);
        // The ticket and randStr are only required to be non-empty; no captcha service verifies
        // them.
        if (needTicket && (str(b, "ticket").isEmpty() || str(b, "randStr").isEmpty())) return fail("请先完成安全验证");
        long now = System.currentTimeMillis();
        Deque<Long> times = codeTimes.computeIfAbsent(phone, k -> new ArrayDeque<>());
        while (!times.isEmpty() && now - times.peekFirst() >= 3600_000L) times.pollFirst();
        if (times.size() >= 6) return fail("获取验证码次数已达上限，请联系安禾助手");
        times.addLast(now);
        int code = 1000 + random.nextInt(9000);
        codes.put(phone, new long[]{code, now + 5 * 60_000L});
        lastCodes.put(phone, String.valueOf(code));
        // No SMS or voice call goes out: the code is only printed to standard output and kept for
        // lastCode.
        System.out.println("[" + kind + "] " + phone + " code " + code);
        JSONObject res = new JSONObject(true);
        res.put("status", 0);
        res.put("desc", "voice".equals(kind) ? "语音验证码已发送" : "验证码已发送");
        return res;
    }

    /** Checks and uses up the phone's current code. */
    private boolean useCode(String phone, long code) {
        long[] c = codes.get(phone);
        if (c == null || c[0] != code || System.currentTimeMillis() > c[1]) return false;
        codes.remove(phone);
        return true;
    }

    private JSONObject codeLogin(JSONObject b) {
        String phone = phone(b);
        String v = str(b, "vcode");
        if (!v.matches("[0-9]{1,9}") || !useCode(phone, Long.parseLong(v))) return fail("验证码错误");
        JSONObject acc = accountByPhone(phone);
        if (acc == null) {
            acc = new JSONObject();
            acc.put("id", nextId++);
            acc.put("phone", phone);
            acc.put("md5Password", "");
            acc.put("defaultId", 0);
            accounts.put(acc.getIntValue("id"), acc);
        }
        return ok(loginValue(acc, newJwt(acc)));
    }

    private JSONObject passwordLogin(JSONObject b) {
        JSONObject acc = accountByPhone(str(b, "phone"));
        String md5 = str(b, "md5Password");
        if (acc == null || md5.isEmpty() || !md5.equalsIgnoreCase(acc.getString("md5Password"))) return fail("账号或密码错误");
        return ok(loginValue(acc, newJwt(acc)));
    }

    private JSONObject resetPassword(JSONObject b) {
        String phone = phone(b);
        JSONObject acc = accountByPhone(phone);
        if (acc == null) return fail("该手机号尚未注册");
        String v = str(b, "vcode");
        if (!v.matches("[0-9]{1,9}") || !useCode(phone, Long.parseLong(v))) return fail("验证码错误");
        String md5 = str(b, "md5Password");
        if (!md5.matches("[0-9a-fA-F]{32}")) return fail("密码格式不正确");
        acc.put("md5Password", md5.toLowerCase());
        return ok("重置密码成功");
    }

    private String newJwt(JSONObject acc) {
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        String jwt = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
        jwts.put(jwt, acc.getIntValue("id"));
        return jwt;
    }

    private JSONObject loginValue(JSONObject acc, String jwt) {
        JSONObject p = persons.get(acc.getIntValue("defaultId"));
        JSONObject v = new JSONObject(true);
        v.put("id", acc.getIntValue("id"));
        v.put("jwt", jwt);
        v.put("userPhone", acc.getString("phone"));
        v.put("defaultFollowupId", p == null ? 0 : p.getIntValue("id"));
        v.put("defaultFollowupUserName", p == null ? "" : p.getString("userName"));
        v.put("userIcon", p == null ? "" : p.getString("userIcon"));
        return v;
    }

    private String phone(JSONObject b) {
        String phone = str(b, "phone");
        if (!phone.matches(PHONE)) throw new Fail("手机号格式不正确");
        return phone;
    }

    private JSONObject accountByPhone(String phone) {
        for (JSONObject a : accounts.values()) if (a.getString("phone").equals(phone)) return a;
        return null;
    }

    // ---- follow-up persons

    private JSONObject addPerson(JSONObject acc, JSONObject b) {
        int accId = acc.getIntValue("id");
        if (personsOf(accId).size() >= 10) return fail("最多只能添加10位随访人");
        String name = str(b, "userName").trim();
        if (name.isEmpty()) return fail("请输入姓名");
        int cardType = b.getIntValue("cardType");
        String card = str(b, "userIdCard").trim().toUpperCase();
        int sex;
        LocalDate birth;
        if (cardType == 1) {
            if (!card.matches("[0-9]{17}[0-9X]")) return fail("身份证号码无效，请输入18位身份证号码");
            try {
                birth = LocalDate.parse(card.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            } catch (DateTimeParseException e) {
                return fail("身份证号码无效，出生日期不正确");
            }
            if (birth.isAfter(LocalDate.now())) return fail("身份证号码无效，出生日期不正确");
            sex = (card.charAt(16) - '0') % 2 == 1 ? 1 : 2;
        } else {
            if (card.isEmpty()) return fail("请输入证件号码");
            sex = b.getIntValue("sex");
            if (sex != 1 && sex != 2) return fail("请选择性别");
            birth = parseDate(str(b, "birthDate"));
            if (birth == null || birth.isAfter(LocalDate.now())) return fail("请输入正确的出生日期");
        }
        JSONObject p = newPerson(nextId++, accId, name, cardType, card, sex, birth, str(b, "birthAddress"));
        persons.put(p.getIntValue("id"), p);
        if (!persons.containsKey(acc.getIntValue("defaultId"))) acc.put("defaultId", p.getIntValue("id"));
        return ok(familyRow(acc, p));
    }

    private JSONObject newPerson(int id, int accId, String name, int cardType, String card, int sex, LocalDate birth, String birthAddress) {
        JSONObject p = new JSONObject(true);
        p.put("id", id);
        p.put("accountId", accId);
        p.put("userName", name);
        p.put("cardType", cardType);
        p.put("userIdCard", card);
        p.put("sex", sex);
        p.put("birthDate", birth.format(DATE));
        p.put("userIcon", "");
        JSONObject info = new JSONObject(true);
        for (String k : INFO_TEXT) info.put(k, "");
        info.put("birthAddress", birthAddress);
        info.put("isRecovery", false);
        info.put("firstOnsetAge", 0);
        p.put("info", info);
        return p;
    }

    private JSONObject deletePerson(JSONObject acc, JSONObject b) {
        JSONObject p = own(acc, b.getIntValue("defaultFollowupId"));
        persons.remove(p.getIntValue("id"));
        if (acc.getIntValue("defaultId") == p.getIntValue("id")) {
            List<JSONObject> rest = personsOf(acc.getIntValue("id"));
            acc.put("defaultId", rest.isEmpty() ? 0 : rest.get(0).getIntValue("id"));
        }
        return ok("删除成功");
    }

    private JSONObject familyRow(JSONObject acc, JSONObject p) {
        JSONObject r = new JSONObject(true);
        r.put("id", p.getIntValue("id"));
        r.put("bindingId", p.getIntValue("accountId"));
        r.put("userName", p.getString("userName"));
        r.put("sex", p.getIntValue("sex"));
        r.put("age", age(p));
        r.put("userIcon", p.getString("userIcon"));
        r.put("isDefaultFollow", acc.getIntValue("defaultId") == p.getIntValue("id"));
        return r;
    }

    private JSONObject info(JSONObject p) {
        JSONObject r = new JSONObject(true);
        r.put("id", p.getIntValue("id"));
        r.put("userName", p.getString("userName"));
        r.put("sex", p.getIntValue("sex"));
        r.put("birthDate", p.getString("birthDate"));
        r.put("age", age(p));
        r.putAll(p.getJSONObject("info"));
        return r;
    }

    private JSONObject updateInfo(JSONObject p, JSONObject b) {
        JSONObject info = p.getJSONObject("info");
        for (String k : INFO_TEXT) if (b.containsKey(k)) info.put(k, str(b, k));
        if (b.containsKey("isRecovery")) info.put("isRecovery", b.getBooleanValue("isRecovery"));
        if (b.containsKey("firstOnsetAge")) info.put("firstOnsetAge", b.getIntValue("firstOnsetAge"));
        return ok("保存成功");
    }

    private static int age(JSONObject p) {
        return Period.between(LocalDate.parse(p.getString("birthDate")), LocalDate.now()).getYears();
    }

    private List<JSONObject> personsOf(int accId) {
        return persons.values().stream().filter(p -> p.getIntValue("accountId") == accId).collect(Collectors.toList());
    }

    /** The person with this id if it belongs to the account. */
    private JSONObject own(JSONObject acc, int personId) {
        JSONObject p = persons.get(personId);
        if (p == null || p.getIntValue("accountId") != acc.getIntValue("id")) throw new Fail("随访人不存在");
        return p;
    }

    private boolean owns(JSONObject acc, int personId) {
        JSONObject p = persons.get(personId);
        return p != null && p.getIntValue("accountId") == acc.getIntValue("id");
    }

    // ---- medicines

    private JSONObject addDrug(JSONObject p, JSONObject b) {
        if (str(b, "drugName").trim().isEmpty()) return fail("请输入药物名");
        JSONObject m = new JSONObject(true);
        m.put("id", nextId++);
        m.put("userId", p.getIntValue("id"));
        m.put("remarks", "");
        copyDrug(m, b);
        medicines.put(m.getIntValue("id"), m);
        return ok("保存成功");
    }

    private JSONObject updateDrug(JSONObject m, JSONObject b) {
        if (b.containsKey("drugName") && str(b, "drugName").trim().isEmpty()) return fail("请输入药物名");
        copyDrug(m, b);
        return ok("保存成功");
    }

    private static void copyDrug(JSONObject m, JSONObject b) {
        for (String k : new String[]{"drugName", "type", "unit", "amount", "startDuration", "endDuration", "remarks"}) {
            if (b.containsKey(k) || !m.containsKey(k)) m.put(k, str(b, k));
        }
        if (b.containsKey("isUse") || !m.containsKey("isUse")) m.put("isUse", b.getBooleanValue("isUse"));
    }

    private JSONObject drug(JSONObject acc, JSONObject b) {
        JSONObject m = medicines.get(b.getIntValue("id"));
        if (m == null || !owns(acc, m.getIntValue("userId"))) throw new Fail("用药记录不存在");
        return m;
    }

    // ---- condition messages

    private JSONObject newMessage(int id, int personId, String content, JSONObject from) {
        JSONObject m = new JSONObject(true);
        m.put("id", id);
        m.put("userId", personId);
        m.put("content", content);
        m.put("createTime", LocalDateTime.now().format(TIME));
        m.put("state", "未回复");
        m.put("replyDoctorId", -1);
        for (String k : MESSAGE_TEXT) m.put(k, str(from, k));
        m.put("isLook", false);
        m.put("isCollection", false);
        return m;
    }

    private JSONObject addMessage(JSONObject p, JSONObject b) {
        String content = str(b, "content").trim();
        if (content.isEmpty()) return fail("请输入留言内容");
        JSONObject picks = new JSONObject();
        for (int i = 1; i <= 5; i++) picks.put("pictureUrl" + i, str(b, "pictureUrl" + i));
        JSONObject m = newMessage(nextId++, p.getIntValue("id"), content, picks);
        messages.put(m.getIntValue("id"), m);
        return ok("留言成功");
    }

    private JSONObject message(JSONObject acc, JSONObject b) {
        JSONObject m = messages.get(b.getIntValue("id"));
        if (m == null || !owns(acc, m.getIntValue("userId"))) throw new Fail("留言不存在");
        return m;
    }

    private static boolean replied(JSONObject m) {
        return "已回复".equals(m.getString("state"));
    }

    private JSONObject queryReply(JSONObject p) {
        JSONObject r = new JSONObject(true);
        r.put("messageOne", "");
        r.put("messageTwo", "");
        r.put("replyTime", "");
        JSONObject newest = null;
        for (JSONObject m : messages.values()) {
            if (m.getIntValue("userId") != p.getIntValue("id") || !replied(m) || m.getBooleanValue("isLook")) continue;
            if (newest == null || m.getString("replyTime").compareTo(newest.getString("replyTime")) >= 0) newest = m;
        }
        if (newest != null) {
            r.put("messageOne", newest.getString("reply"));
            r.put("messageTwo", newest.getString("content"));
            r.put("replyTime", newest.getString("replyTime"));
        }
        return ok(r);
    }

    // ---- knowledge

    private JSONObject article(JSONObject k) {
        JSONObject r = new JSONObject(true);
        r.put("id", k.getIntValue("id"));
        r.put("title", str(k, "title"));
        r.put("remark", str(k, "remark"));
        r.put("createTime", str(k, "createTime"));
        JSONObject h = hospitals.get(k.getIntValue("hospitalId"));
        JSONObject d = departments.get(k.getIntValue("departmentId"));
        r.put("hospitalName", h == null ? "" : h.getString("hospitalName"));
        r.put("departmentName", d == null ? "" : d.getString("hdName"));
        r.put("author", str(k, "author"));
        r.put("type", k.getIntValue("type"));
        r.put("isSelected", k.getBooleanValue("isSelected"));
        return r;
    }

    private JSONObject knowledgeList(JSONObject b) {
        boolean selected = b.getBooleanValue("isSelected");
        String hos = str(b, "hospitalId").trim();
        String dep = str(b, "departmentId").trim();
        String title = str(b, "title").trim();
        int hid = hos.isEmpty() ? 0 : Integer.parseInt(hos);
        int did = dep.isEmpty() ? 0 : Integer.parseInt(dep);
        List<JSONObject> rows = knowledge.values().stream()
                .filter(k -> !selected || k.getBooleanValue("isSelected"))
                .filter(k -> hid == 0 || k.getIntValue("hospitalId") == hid)
                .filter(k -> did == 0 || k.getIntValue("departmentId") == did)
                .filter(k -> title.isEmpty() || str(k, "title").contains(title))
                .sorted(Comparator.comparing((JSONObject k) -> str(k, "createTime")).thenComparing(k -> k.getIntValue("id")).reversed())
                .map(this::article).collect(Collectors.toList());
        return page(rows, b);
    }

    private JSONObject knowledgeOne(JSONObject p, JSONObject b) {
        JSONObject k = knowledge.get(b.getIntValue("id"));
        if (k == null) return fail("宣教内容不存在");
        int id = k.getIntValue("id");
        int pid = p.getIntValue("id");
        JSONObject r = article(k);
        r.put("context", str(k, "context"));
        r.put("isApproval", likes.getOrDefault(id, new HashSet<>()).contains(pid));
        r.put("approvalCount", likes.getOrDefault(id, new HashSet<>()).size());
        r.put("isCollection", collected.getOrDefault(pid, new LinkedHashSet<>()).contains(id));
        r.put("collectionCount", (int) collected.values().stream().filter(s -> s.contains(id)).count());
        return ok(r);
    }

    private JSONObject likeOrCollect(JSONObject p, JSONObject b) {
        JSONObject k = knowledge.get(b.getIntValue("id"));
        if (k == null) return fail("宣教内容不存在");
        int id = k.getIntValue("id");
        int pid = p.getIntValue("id");
        boolean add = b.getIntValue("isCollection") == 1;
        int type = b.getIntValue("type");
        if (type == 1) {
            Set<Integer> s = likes.computeIfAbsent(id, x -> new HashSet<>());
            if (add) s.add(pid); else s.remove(pid);
            return ok(add ? "点赞成功" : "已取消点赞");
        }
        if (type == 2) {
            LinkedHashSet<Integer> s = collected.computeIfAbsent(pid, x -> new LinkedHashSet<>());
            s.remove(id);
            if (add) s.add(id);
            return ok(add ? "收藏成功" : "已取消收藏");
        }
        return fail("操作类型错误");
    }

    // ---- questionnaires

    private boolean doneToday(int personId, int questionnaireId) {
        String today = LocalDate.now().format(DATE);
        return results.values().stream().anyMatch(r -> r.getIntValue("personId") == personId
                && r.getIntValue("questionnaireId") == questionnaireId && today.equals(r.getString("completeDate")));
    }

    private JSONObject questionnaireList(JSONObject p) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject q : questionnaires.values()) {
            JSONObject r = row(q, "id", "title", "briefIntroduction");
            r.put("todayIsWrite", doneToday(p.getIntValue("id"), q.getIntValue("id")));
            rows.add(r);
        }
        return ok(rows);
    }

    private JSONObject news(JSONObject p) {
        String today = LocalDate.now().format(DATE);
        JSONObject latest = null;
        for (JSONObject r : results.values()) {
            if (r.getIntValue("personId") == p.getIntValue("id") && r.getIntValue("type") == 1 && today.equals(r.getString("completeDate"))) latest = r;
        }
        JSONObject n = new JSONObject(true);
        if (latest == null) {
            n.put("newsTitle", "今天还没有做强迫症程度自测");
            n.put("newsButton", "去填写");
            n.put("newsType", 1);
            n.put("newsTime", LocalDateTime.now().format(TIME));
        } else {
            n.put("newsTitle", "今天的强迫症程度自测结果：" + latest.getString("testResult") + "（" + latest.getIntValue("testSum") + "分）");
            n.put("newsButton", "去查看");
            n.put("newsType", 2);
            n.put("newsTime", latest.getString("writeTime"));
        }
        return ok(n);
    }

    private JSONObject perfectInfo(JSONObject p) {
        int pid = p.getIntValue("id");
        JSONObject info = p.getJSONObject("info");
        boolean perfect = true;
        for (String k : INFO_NEEDED) perfect &= !str(info, k).trim().isEmpty();
        JSONObject r = new JSONObject(true);
        r.put("isPerfectInfo", perfect);
        r.put("isFirstObsessionDegreeResult", noResult(pid, 1));
        r.put("isFirstDepressionDegreeResult", noResult(pid, 3));
        r.put("isFirstAnxiousDegreeResult", noResult(pid, 4));
        return ok(r);
    }

    private boolean noResult(int personId, int type) {
        return results.values().stream().noneMatch(r -> r.getIntValue("personId") == personId && r.getIntValue("type") == type);
    }

    private JSONObject submit(JSONObject acc, JSONObject b, int... types) {
        JSONObject p = own(acc, b.getIntValue("defaultFollowupId"));
        JSONObject q = questionnaires.get(b.getIntValue("questionnaireId"));
        if (q == null) return fail("问卷不存在");
        int type = b.getIntValue("questionnaireType");
        if (q.getIntValue("type") != type || Arrays.stream(types).noneMatch(t -> t == type)) return fail("问卷类型不匹配");
        JSONObject answers;
        try {
            answers = JSON.parseObject(str(b, "writeResult"));
        } catch (RuntimeException e) {
            answers = null;
        }
        if (answers == null) return fail("问卷答案格式错误");
        JSONObject r = Scoring.score(type, answers, str(b, "influenceTakingMedicineReason"), str(b, "takingMedicineSideEffect"));
        LocalDateTime now = LocalDateTime.now();
        r.put("resultId", nextId++);
        r.put("personId", p.getIntValue("id"));
        r.put("questionnaireId", q.getIntValue("id"));
        r.put("type", type);
        r.put("title", q.getString("title"));
        r.put("writeTime", now.format(TIME));
        r.put("writeDate", now.format(DATE));
        r.put("completeDate", "");
        r.put("writeResult", answers);
        results.put(r.getIntValue("resultId"), r);
        JSONObject v = shape(r);
        v.put("resultId", r.getIntValue("resultId"));
        return ok(v);
    }

    /** The result as the app reads it, per type. */
    private JSONObject shape(JSONObject r) {
        int type = r.getIntValue("type");
        if (type == 2) {
            JSONObject v = row(r, Scoring.TYPES);
            v.put("title", Scoring.typeTitle(r));
            v.put("writeTime", r.getString("writeTime"));
            return v;
        }
        if (type == 6) {
            JSONObject v = row(r, "phys", "physResultExplain", "psych", "psychResultExplain",
                    "socil", "socilResultExplain", "envir", "envirResultExplain", "writeTime");
            int pid = r.getIntValue("personId");
            for (String d : new String[]{"phys", "psych", "socil", "envir"}) {
                JSONArray list = new JSONArray();
                for (JSONObject e : results.values()) {
                    if (e.getIntValue("personId") != pid || e.getIntValue("type") != 6 || e.getIntValue("resultId") > r.getIntValue("resultId")) continue;
                    JSONObject point = new JSONObject(true);
                    point.put("testSum", e.getDoubleValue(d));
                    point.put("writeDate", e.getString("writeDate"));
                    list.add(point);
                }
                v.put(d + "List", list);
            }
            return v;
        }
        return row(r, "testSum", "testResult", "testDes", "writeTime");
    }

    private JSONObject result(JSONObject acc, int resultId) {
        JSONObject r = results.get(resultId);
        if (r == null || !owns(acc, r.getIntValue("personId"))) throw new Fail("测试结果不存在");
        return r;
    }

    private JSONObject markComplete(JSONObject acc, JSONObject b) {
        JSONObject p = own(acc, b.getIntValue("defaultFollowupId"));
        JSONObject r = result(acc, b.getIntValue("resultId"));
        if (r.getIntValue("personId") != p.getIntValue("id")) return fail("测试结果不存在");
        if (b.containsKey("questionnaireId") && b.getIntValue("questionnaireId") != r.getIntValue("questionnaireId")) return fail("问卷不匹配");
        String today = LocalDate.now().format(DATE);
        for (JSONObject e : results.values()) {
            if (e.getIntValue("personId") == p.getIntValue("id") && e.getIntValue("questionnaireId") == r.getIntValue("questionnaireId")
                    && today.equals(e.getString("completeDate"))) e.put("completeDate", "");
        }
        r.put("completeDate", today);
        return ok("保存成功");
    }

    private JSONObject historyList(JSONObject acc, JSONObject b) {
        int pid = own(acc, b.getIntValue("defaultFollowupId")).getIntValue("id");
        String t = str(b, "questionnaireType").trim();
        int type = t.isEmpty() ? 0 : Integer.parseInt(t);
        List<JSONObject> rows = filter(results, r -> r.getIntValue("personId") == pid && (type == 0 || r.getIntValue("type") == type), true)
                .stream().map(r -> row(r, "resultId", "type", "title", "writeDate", "writeTime", "testResult", "testSum")).collect(Collectors.toList());
        return page(rows, b);
    }

    private JSONObject historyInfo(JSONObject acc, JSONObject b) {
        JSONObject r = result(acc, b.getIntValue("resultId"));
        int type = r.getIntValue("type");
        JSONObject v = new JSONObject(true);
        v.put(type == 2 ? "forcedResult" : type == 6 ? "lifeImpactResult" : "degreeTestHistoryInfo", shape(r));
        return ok(v);
    }

    // ---- helpers

    static JSONObject ok(Object retValue) {
        JSONObject res = new JSONObject(true);
        res.put("status", 0);
        res.put("desc", "成功");
        if (retValue != null) res.put("retValue", retValue);
        return res;
    }

    static JSONObject fail(String desc) {
        JSONObject res = new JSONObject(true);
        res.put("status", 1);
        res.put("desc", desc);
        return res;
    }

    /** One page (pageIndex from 1) with totalPage. */
    private static JSONObject page(List<JSONObject> rows, JSONObject b) {
        int size = b.getIntValue("pageSize") > 0 ? b.getIntValue("pageSize") : 10;
        int index = Math.max(1, b.getIntValue("pageIndex"));
        int from = Math.min(rows.size(), (index - 1) * size);
        List<JSONObject> part = new ArrayList<>();
        for (JSONObject r : rows.subList(from, Math.min(rows.size(), from + size))) part.add(r.clone());
        JSONObject res = ok(part);
        res.put("totalPage", (rows.size() + size - 1) / size);
        return res;
    }

    /** Rows matching the test, newest (highest id) first when asked. */
    private static List<JSONObject> filter(Map<Integer, JSONObject> table, Predicate<JSONObject> test, boolean newestFirst) {
        List<JSONObject> rows = table.values().stream().filter(test).collect(Collectors.toList());
        if (newestFirst) java.util.Collections.reverse(rows);
        return rows;
    }

    private static JSONObject row(JSONObject from, String... keys) {
        JSONObject r = new JSONObject(true);
        for (String k : keys) r.put(k, from.get(k));
        return r;
    }

    private static String str(JSONObject o, String key) {
        Object v = o.get(key);
        return v == null ? "" : v.toString();
    }

    private static LocalDate parseDate(String s) {
        String[] parts = s.trim().split("[-/]");
        if (parts.length != 3) return null;
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> list = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.size(); i++) list.add(a.getJSONObject(i));
        return list;
    }

    private int track(JSONObject o) {
        int id = o.getIntValue("id");
        nextId = Math.max(nextId, id + 1);
        return id;
    }
}
