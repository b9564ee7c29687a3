/*
 * Declares an empty public class with no members.
 */
package service;

public class ServiceOwner {}
