/*
 * Scores each submission locally from the answer map, throwing Store.Fail for a missing or
 * out-of-range answer so the caller's envelope carries the message.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stands in for the backend's questionnaire scoring. The item counts, answer ranges and groupings
 * here match the app's assets que1.json .. que6.json. Answers arrive as {"1":v,"2":v,...}.
 */
final class Scoring {

    /** Type of each item of the obsession-type questionnaire (que4.json): item i has TYPES[(i-1) % 6]. */
    static final String[] TYPES = {"forceClean", "forceInspect", "forceArray", "forceHoarding", "forceThinking", "spiritNeutralization"};
    /** The same order and names the result screen uses for the highest score. */
    private static final String[] TITLE_ORDER = {"forceArray", "forceClean", "forceHoarding", "forceInspect", "forceThinking", "spiritNeutralization"};
    private static final String[] TITLE_NAMES = {"强迫排列", "强迫清洗", "囤积", "强迫检查", "强迫思维", "精神中和"};

    /** Quality of life (que6.json): items of each domain, 1-based; a negative number is a reversed item. */
    private static final int[] PHYS = {-3, -4, 10, 15, 16, 17, 18};
    private static final int[] PSYCH = {5, 6, 7, 11, 19, -26};
    private static final int[] SOCIL = {20, 21, 22};
    private static final int[] ENVIR = {8, 9, 12, 13, 14, 23, 24, 25};

    private Scoring() {
    }

    /** Scores one submission; the returned record holds what the result shapes need. */
    static JSONObject score(int type, JSONObject a, String reasons, String sideEffect) {
        switch (type) {
            case 1: return obsessionDegree(a);
            case 2: return obsessionTypes(a);
            case 3: return depression(a);
            case 4: return anxiety(a);
            case 5: return compliance(a, reasons, sideEffect);
            case 6: return lifeImpact(a);
            default: throw new Store.Fail("问卷类型不匹配");
        }
    }

    /** Answer n (1-based), which must lie in min..max. */
    private static int item(JSONObject a, int n, int min, int max) {
        Object v = a.get(String.valueOf(n));
        int x;
        try {
            x = Integer.parseInt(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            throw new Store.Fail("问卷答案不完整");
        }
        if (x < min || x > max) throw new Store.Fail("问卷答案不完整");
        return x;
    }

    private static int sum(JSONObject a, int from, int to, int max) {
        int s = 0;
        for (int i = from; i <= to; i++) s += item(a, i, 0, max);
        return s;
    }

    private static JSONObject degree(int sum, String result, String des) {
        JSONObject r = new JSONObject(true);
        r.put("testSum", sum);
        r.put("testResult", result);
        r.put("testDes", des);
        return r;
    }

    /** Items 1-5 obsessions, 6-10 compulsions, 0-4 each; item 11 the 0-100 slider (-1 when it was skipped). */
    private static JSONObject obsessionDegree(JSONObject a) {
        int thoughts = sum(a, 1, 5, 4);
        int acts = sum(a, 6, 10, 4);
        int slider = item(a, 11, -1, 100);
        int s = thoughts + acts;
        String result;
        String des;
        if (s <= 7) {
            result = "无";
            des = "目前没有明显的强迫症状，请保持规律的作息和良好的心态。";
        } else if (s <= 15) {
            result = "轻度";
            des = "有轻度的强迫症状，建议学习放松方法，留意症状的变化。";
        } else if (s <= 23) {
            result = "中度";
            des = "有中度的强迫症状，已经影响到日常生活，建议到专科门诊就诊。";
        } else if (s <= 31) {
            result = "重度";
            des = "有较重的强迫症状，建议尽快到专科医院接受系统治疗。";
        } else {
            result = "极重度";
            des = "强迫症状非常严重，请尽快就医，并在医生指导下坚持治疗。";
        }
        des = "总分" + s + "分（强迫思维" + thoughts + "分，强迫行为" + acts + "分）。" + des;
        if (slider >= 0) des += "您给自己这一周的整体困扰打了" + slider + "分（满分100分）。";
        JSONObject r = degree(s, result, des);
        r.put("selfRating", slider);
        return r;
    }

    /** 18 items, 0-4 each, three per type. */
    private static JSONObject obsessionTypes(JSONObject a) {
        JSONObject r = new JSONObject(true);
        for (String t : TYPES) r.put(t, 0);
        for (int i = 1; i <= 18; i++) {
            String t = TYPES[(i - 1) % TYPES.length];
            r.put(t, r.getIntValue(t) + item(a, i, 0, 4));
        }
        return r;
    }

    /** Names of the highest type score(s), "无" when all are 0. */
    static String typeTitle(JSONObject r) {
        int max = 0;
        for (String t : TITLE_ORDER) max = Math.max(max, r.getIntValue(t));
        if (max == 0) return "无";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < TITLE_ORDER.length; i++) {
            if (r.getIntValue(TITLE_ORDER[i]) != max) continue;
            if (sb.length() > 0) sb.append("  ");
            sb.append(TITLE_NAMES[i]);
        }
        return sb.toString();
    }

    /** 9 items, 0-3 each. */
    private static JSONObject depression(JSONObject a) {
        int s = sum(a, 1, 9, 3);
        if (s <= 4) return degree(s, "无", "总分" + s + "分，目前没有明显的抑郁情绪。");
        if (s <= 9) return degree(s, "轻度", "总分" + s + "分，有轻度的抑郁情绪，建议多运动、多与亲友交流，注意观察。");
        if (s <= 14) return degree(s, "中度", "总分" + s + "分，有中度的抑郁情绪，建议向医生咨询。");
        if (s <= 19) return degree(s, "重度", "总分" + s + "分，抑郁情绪较重，建议尽快到专科门诊就诊。");
        return degree(s, "极重度", "总分" + s + "分，抑郁情绪非常严重，请尽快就医；如有伤害自己的想法，请立即联系医生或家人。");
    }

    /** 7 items, 0-3 each. */
    private static JSONObject anxiety(JSONObject a) {
        int s = sum(a, 1, 7, 3);
        if (s <= 4) return degree(s, "无", "总分" + s + "分，目前没有明显的焦虑情绪。");
        if (s <= 9) return degree(s, "轻度", "总分" + s + "分，有轻度的焦虑情绪，可以尝试放松训练，注意休息。");
        if (s <= 14) return degree(s, "中度", "总分" + s + "分，有中度的焦虑情绪，建议向医生咨询。");
        return degree(s, "重度", "总分" + s + "分，焦虑情绪较重，建议尽快到专科门诊就诊。");
    }

    /** Items 1-4 are 1 when the answer was the first option ("是", a lapse), else 0. */
    private static JSONObject compliance(JSONObject a, String reasons, String sideEffect) {
        int lapses = 0;
        for (int i = 1; i <= 4; i++) lapses += item(a, i, 0, 1);
        String list = reasons.trim();
        if (list.startsWith("[") && list.endsWith("]")) list = list.substring(1, list.length() - 1).trim();
        String des;
        String result;
        if (lapses == 0) {
            result = "良好";
            des = "您的服药依从性良好，请继续按医嘱规律服药。";
        } else if (lapses <= 2) {
            result = "尚好";
            des = "您的服药依从性尚好，但有" + lapses + "项服药习惯需要改进，请尽量按时按量服药。";
        } else {
            result = "欠佳";
            des = "您的服药依从性欠佳，有" + lapses + "项服药习惯需要改进，不规律服药会影响疗效，请与医生沟通。";
        }
        if (!list.isEmpty()) des += "影响您服药的原因：" + list.replace(", ", "、") + "。";
        if (!sideEffect.trim().isEmpty()) des += "您反馈的副作用：" + sideEffect.trim() + "，请在复诊时告诉医生。";
        JSONObject r = degree(lapses, result, des);
        r.put("influenceTakingMedicineReason", reasons);
        r.put("takingMedicineSideEffect", sideEffect);
        return r;
    }

    /** Items 1-26 are 1-5, item 27 a 0-100 self rating. Domains are scaled to 0-100. */
    private static JSONObject lifeImpact(JSONObject a) {
        for (int i = 1; i <= 26; i++) item(a, i, 1, 5);
        int rating = item(a, 27, 0, 100);
        JSONObject r = new JSONObject(true);
        domain(r, a, "phys", "生理", PHYS);
        domain(r, a, "psych", "心理", PSYCH);
        domain(r, a, "socil", "社会关系", SOCIL);
        domain(r, a, "envir", "环境", ENVIR);
        r.put("overallRating", rating);
        return r;
    }

    private static void domain(JSONObject r, JSONObject a, String key, String name, int[] items) {
        double total = 0;
        for (int n : items) {
            int v = item(a, Math.abs(n), 1, 5);
            total += n < 0 ? 6 - v : v;
        }
        double raw = total / items.length * 4;
        double scaled = BigDecimal.valueOf((raw - 4) * 100 / 16).setScale(2, RoundingMode.HALF_UP).doubleValue();
        String text;
        if (scaled < 40) text = "较差，这方面的生活质量受到明显影响，建议和医生一起想办法改善。";
        else if (scaled < 60) text = "一般，这方面的生活质量受到一定影响。";
        else if (scaled < 80) text = "较好，这方面受到的影响较小。";
        else text = "良好，请继续保持。";
        r.put(key, scaled);
        r.put(key + "ResultExplain", name + "领域得分" + scaled + "分，" + text);
    }
}
