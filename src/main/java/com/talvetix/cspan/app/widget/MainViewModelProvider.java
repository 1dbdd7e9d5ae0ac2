/*
 * Lets a context hand its MainViewModel to fragments attaching to it.
 */
package com.talvetix.cspan.app.widget;

import com.talvetix.cspan.app.MainViewModel;

public interface MainViewModelProvider
{
    MainViewModel provideMainViewModel();
}
