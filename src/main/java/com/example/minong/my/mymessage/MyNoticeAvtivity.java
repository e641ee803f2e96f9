/*
 * Declares an empty class with no superclass, fields or methods.
 */
package com.example.minong.my.mymessage;

public class MyNoticeAvtivity{
}
