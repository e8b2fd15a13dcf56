/*
 * Gives each bindable property name a fixed small integer, from 0 for _all up to 16 for viewModel.
 * DataBinderMapperImpl's InnerBrLookup maps these same numbers back to names, so the two tables
 * must stay in step.
 */
package com.example.administrator.jingwei;

public class BR {
  public static final int _all = 0;

  public static final int amount = 1;

  public static final int drugName = 2;

  public static final int endDuration = 3;

  public static final int id = 4;

  public static final int isUse = 5;

  public static final int item = 6;

  public static final int loginViewModel = 7;

  public static final int msg1 = 8;

  public static final int msg2 = 9;

  public static final int que = 10;

  public static final int remarks = 11;

  public static final int startDuration = 12;

  public static final int status = 13;

  public static final int type = 14;

  public static final int unit = 15;

  public static final int viewModel = 16;
}
