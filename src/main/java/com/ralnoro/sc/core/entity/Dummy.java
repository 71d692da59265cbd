/*
 * Declares an empty class with no fields or methods in the entity package.
 */
package com.ralnoro.sc.core.entity;

public class Dummy {

}
