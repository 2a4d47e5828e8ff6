/*
 * A NetworkErrorException carrying authMessage, so network-error handlers also catch it.
 */
package com.cymero.my.utills

class AuthenticationException(authMessage :String):NetworkErrorException(errorMessage = authMessage)
