package com.cymero.my.modals.orderdetails

class ShippingAssignmentsItem
