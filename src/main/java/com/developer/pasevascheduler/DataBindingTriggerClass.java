/*
 * Declares an empty public class with no members or behavior.
 */
package com.developer.pasevascheduler;

public class DataBindingTriggerClass{

}
