/*
 * Declares an empty class with no properties or behavior.
 */
package com.cymero.my.modals

class Steps
