/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.cymero.my.views.activity

class KFCGameWebActivity
