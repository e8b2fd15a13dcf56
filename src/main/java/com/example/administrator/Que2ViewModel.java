/*
 * Holds an observable current question index that data binding can watch.
 */
package com.example.administrator;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

public class Que2ViewModel extends ViewModel {
    public ObservableInt currentIndex = new ObservableInt();
}
