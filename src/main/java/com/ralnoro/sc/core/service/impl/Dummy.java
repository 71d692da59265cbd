/*
 * Declares an empty class with no members in the service implementation package.
 */
package com.ralnoro.sc.core.service.impl;

public class Dummy {

}
