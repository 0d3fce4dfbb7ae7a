/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.app.vanami.presentation.model;

public class Demo {

}
