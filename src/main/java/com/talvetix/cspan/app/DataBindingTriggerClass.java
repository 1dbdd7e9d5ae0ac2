/*
 * Declares an empty public class with no fields or methods.
 */
package com.talvetix.cspan.app;

public class DataBindingTriggerClass {
}
