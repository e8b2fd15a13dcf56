/*
 * Lets the user pick a start date and an end date, each from a three-level year, month and day
 * picker covering 1990 through today, and hands both back to the calling activity. onCreate builds
 * the picker lists first. It then prefills both fields from the "start" and "end" extras when a
 * start is given, and wires the title back arrow, the two date fields and the confirm button. Each
 * picker callback writes into the shared start or end fields and checks them with compare; it
 * restores the previous values if the pair would run backwards. setSelectResult, reached from the
 * back arrow and the confirm button, finishes with either both dates as year-month-day strings or
 * two empty strings.
 */
package com.example.administrator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivitySelectDateBinding;
import com.example.administrator.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectDateActivity extends BaseActivity {


    private ActivitySelectDateBinding binding;

    /**
     * The chosen dates, with month and day 1-based. They stay 0 until prefilled from the extras or
     * picked, and a rejected pick puts back the prior values.
     */
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;

    /**
     * Parallel picker data indexed by year offset from 1990: yearList[i] is the year, monthList[i]
     * its month strings and dayList[i][m] the days of month m+1. Index size()-1 is the current
     * year.
     */
    private List<String> yearList;
    private List<List<String>> monthList;
    private List<List<List<String>>> dayList;
    /**
     * Today's date is read once when the activity is created. Month is shifted to 1-based because
     * Calendar.MONTH counts from 0, so March gives 3.
     */
    private Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    /**
     * Raw extras as received; empty when the activity is opened without a start.
     */
    private String start = "", end = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectDateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before a picker can open, since the click listeners read the three lists.
        initYearAndMonth();


        // Prefilling expects both extras in year-month-day form with numeric parts, e.g.
        // "2023-5-9" gives startYear 2023, startMonth 5 and startDay 9. A non-numeric part throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("start"))) {
            start = getIntent().getStringExtra("start");
            end = getIntent().getStringExtra("end");

            startYear = Integer.valueOf(start.split("-")[0]);
            startMonth = Integer.valueOf(start.split("-")[1]);
            startDay = Integer.valueOf(start.split("-")[2]);

            endYear = Integer.valueOf(end.split("-")[0]);
            endMonth = Integer.valueOf(end.split("-")[1]);
            endDay = Integer.valueOf(end.split("-")[2]);


            // The fields show the dates with slashes, and confirm is enabled at once because both
            // ends are set.
            binding.etIsTake.setText(startYear + "/" + startMonth + "/" + startDay);
            binding.etIsTake1.setText(endYear + "/" + endMonth + "/" + endDay);
            binding.btnPush.setEnabled(true);
            binding.btnPush.setBackgroundResource(R.drawable.back_btn_blue);
        }

        initTitle();
        initView();
    }

    public void initTitle() {
        binding.title.tvTitle.setText("已服用时长");
        // Leaving by the back arrow goes through the same result logic as the confirm button.
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectResult();
            }
        });
    }

    public void initView() {

        binding.etIsTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(SelectDateActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        // The previous start values are saved so a rejected pick can be undone.
                        int oldYear = startYear, oldMonth = startMonth, oldDay = startDay;
                        startYear = Integer.valueOf(yearList.get(options1));
                        startMonth = Integer.valueOf(monthList.get(options1).get(options2));
                        startDay = Integer.valueOf(dayList.get(options1).get(options2).get(options3));

                        if (binding.etIsTake1.getText().equals("请选择") || compare()) {
                            // Year and month text come from the list entries and the day from the
                            // parsed int, giving e.g. 2023/5/9 with no zero padding.
                            binding.etIsTake.setText(yearList.get(options1) + "/" + monthList.get(options1).get(options2) + "/" + startDay);

                            // Confirm is enabled only once the end field no longer shows the
                            // placeholder.
                            if (binding.etIsTake1.getText().toString().equals("请选择")) {
                                binding.btnPush.setEnabled(false);
                                binding.btnPush.setBackgroundResource(R.drawable.back_btn_gray);
                            } else {
                                binding.btnPush.setEnabled(true);
                                binding.btnPush.setBackgroundResource(R.drawable.back_btn_blue);
                            }
                        } else {
                            // Restoring keeps compare and setSelectResult working on the last
                            // accepted start.
                            startYear = oldYear; startMonth = oldMonth; startDay = oldDay;
                            Toast.makeText(SelectDateActivity.this, "开始日期不能晚于结束日期", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).build();
                pvOptions.setPicker(yearList, monthList, dayList);
                pvOptions.setSelectOptions(yearList.size() - 1, month - 1, day - 1);
                // The picker opens on today (the last year index and the current month and day
                // indexes) while no start is shown, otherwise on the stored start. Index month-1
                // and day-1 work because every month and day list starts at 1 and is trimmed only
                // at its end. yearList.indexOf returns -1 for a year not in the list.
                if (binding.etIsTake.getText().toString().equals("请选择")){
                    pvOptions.setSelectOptions(yearList.size() - 1, month - 1, day - 1);
                }else{
                    pvOptions.setSelectOptions(yearList.indexOf(startYear + ""), startMonth - 1, startDay - 1);

                }
                pvOptions.show();
            }
        });

        binding.etIsTake1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(SelectDateActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        // This mirrors the start picker: the old end is kept for rollback, and the
                        // same compare check decides.
                        int oldYear = endYear, oldMonth = endMonth, oldDay = endDay;
                        endYear = Integer.valueOf(yearList.get(options1));
                        endMonth = Integer.valueOf(monthList.get(options1).get(options2));
                        endDay = Integer.valueOf(dayList.get(options1).get(options2).get(options3));

                        if (binding.etIsTake.getText().equals("请选择") || compare()) {
                            binding.etIsTake1.setText(yearList.get(options1) + "/" + monthList.get(options1).get(options2) + "/" + endDay);

                            if (binding.etIsTake.getText().toString().equals("请选择")) {
                                binding.btnPush.setEnabled(false);
                                binding.btnPush.setBackgroundResource(R.drawable.back_btn_gray);
                            } else {
                                binding.btnPush.setEnabled(true);
                                binding.btnPush.setBackgroundResource(R.drawable.back_btn_blue);
                            }

                        } else {
                            endYear = oldYear; endMonth = oldMonth; endDay = oldDay;
                            Toast.makeText(SelectDateActivity.this, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).build();
                pvOptions.setPicker(yearList, monthList, dayList);
                // The same opening-position rule as the start field, using the stored end date.
                if (binding.etIsTake1.getText().toString().equals("请选择")){
                    pvOptions.setSelectOptions(yearList.size() - 1, month - 1, day - 1);
                }else{
                    pvOptions.setSelectOptions(yearList.indexOf(endYear + ""), endMonth - 1, endDay - 1);

                }
                pvOptions.show();
            }
        });

        binding.btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes through only when Utils.isFastClick returns true; otherwise it is
                // dropped.
                if (!Utils.isFastClick()) {
                    return;
                }
                setSelectResult();
            }
        });
    }

    /**
     * Returns true when the end date is on or after the start, comparing year, then month, then
     * day. For start 2023-5-10 and end 2023-5-9, the years and months are equal and endDay <
     * startDay, so it returns false. Equal dates return true.
     */
    public boolean compare() {
        return !(endYear < startYear || endYear == startYear && (endMonth < startMonth || endMonth == startMonth && endDay < startDay));

    }

    /**
     * With both fields set and in order, it puts start and end as unpadded year-month-day strings
     * (e.g. 2023-5-9) and finishes. Out of order, it only shows a toast and stays open. If either
     * field still shows the placeholder, both extras are empty strings. Both exits pass
     * RESULT_CANCELED as the result code.
     */
    public void setSelectResult() {
        if (!binding.etIsTake.getText().equals("请选择") && !binding.etIsTake1.getText().equals("请选择")) {
            if (!compare()) {
                Toast.makeText(SelectDateActivity.this, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                Log.e("select", start + "  " + end);
                intent.putExtra("start", startYear + "-" + startMonth + "-" + startDay);
                intent.putExtra("end", endYear + "-" + endMonth + "-" + endDay);

                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        } else {
            Intent intent = new Intent();
            Log.e("select", start + "  " + end);
            intent.putExtra("start", "");
            intent.putExtra("end", "");

            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        }
    }

    /**
     * Builds picker data for every year from 1990 to the current year, each with months 1 to 12
     * and their day counts, then trims the current year so nothing after today can be picked. For
     * a current date of 2024-03-15, the 2024 month list becomes 1 to 3 and its March day list
     * becomes 1 to 15. Only the month list is trimmed at year level; the current year's day data
     * still holds all twelve months.
     */
    public void initYearAndMonth() {
        calendar.get(Calendar.YEAR);
        Log.e("nian", year + "  " + month + "  " + day);
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        dayList = new ArrayList<>();
        for (int i = 1990; i <= year; i++) {
            Log.e("年", i + "            " + calendar.get(Calendar.YEAR));
            List<String> monthData = new ArrayList<>();
            List<List<String>> dayData = new ArrayList<>();
            for (int j = 1; j < 13; j++) {
                monthData.add(String.valueOf(j));
                List<String> day = new ArrayList<>();
                // The list length comes from getDaysInMonth, e.g. February 2024 gives 29
                // entries.
                for (int k = 1; k <= getDaysInMonth(i, j); k++) {
                    day.add(String.valueOf(k));
                }
                dayData.add(day);
            }
            // The three lists are appended together, so index i refers to year 1990 + i in each.
            dayList.add(dayData);
            monthList.add(monthData);
            yearList.add(String.valueOf(i));
        }


        // The current year offers no months after the current one
        for (int i = 12; i > month; i--) {
            // Counting down from 12 and removing index i-1 drops the last entry each time. With
            // month 3, indexes 11 through 3 go, leaving 1, 2 and 3.
            monthList.get(monthList.size() - 1).remove(i - 1);
        }

        // The current month offers no days after today
        for (int j = getDaysInMonth(year, month); j > day; j--) {
            // The current year's day list at index month-1 is the current month's. Removing from
            // the end keeps index j-1 equal to day j.
            dayList.get(dayList.size() - 1).get(month - 1).remove(j - 1);
        }

        Log.e("年月111", monthList.get(monthList.size() - 1).toString());
        Log.e("年月111", dayList.get(dayList.size() - 1).get(dayList.get(dayList.size() - 1).size() - 2).toString());
    }

    /**
     * Gives the days in a month numbered 1 to 12: 31 for the seven long months, and 30 for the
     * rest and for any other value. February gets 29 whenever year is divisible by 4, else 28, so
     * 2024 gives 29 and 2023 gives 28.
     */
    public int getDaysInMonth(int year, int month) {
        int day;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                if (year % 4 == 0) {
                    day = 29;
                } else {
                    day = 28;
                }
                break;
            default:
                day = 30;
        }
        return day;
    }

}
