/*
 * Holds the observable question index that Que5Adapter reads.
 */
package com.example.administrator;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

public class Que5ViewModel extends ViewModel {
    public ObservableInt currentIndex = new ObservableInt();
}
