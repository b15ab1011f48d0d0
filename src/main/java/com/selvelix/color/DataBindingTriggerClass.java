/*
 * Declares an empty public class with no fields or methods, only the implicit constructor.
 */
package com.selvelix.color;

public class DataBindingTriggerClass {

}
