/*
 * Empty public class that declares no fields, methods or constructors.
 */
package com.cyvotia.app.crm;

public class DataBindingTriggerClass {}
