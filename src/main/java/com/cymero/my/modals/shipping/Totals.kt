/*
 * Declares an empty class with no properties or behavior.
 */
package com.cymero.my.modals.shipping

class Totals
