package com.cymero.my.utills

/** A call that failed on the network or the server, with the message to show. */
open class NetworkErrorException(val errorMessage: String) : Exception(errorMessage)
