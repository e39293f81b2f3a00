/*
 * Declares an empty class with no fields or methods, so nothing in it runs.
 */
package com.developer.pasevascheduler.service;

public class MyFirebaseInstanceIDService {
}
