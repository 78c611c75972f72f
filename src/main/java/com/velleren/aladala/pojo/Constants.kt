/*
 * Shared top-level constants for other code to refer to by name: a base URL, relative endpoint
 * paths, an authorization prefix, and a few fixed names and numbers.
 */
package com.velleren.aladala.pojo

const val SHARED_NAME = "Aladala"
/**
 * Ends in a space so that a token can be appended directly to form a Bearer authorization value.
 */
const val BEARER = "Bearer "
/**
 * Ends with a slash while every path below starts with one, so plain concatenation such as
 * BASE_URL + GET_HOME would give a doubled slash.
 */
const val BASE_URL = "https://shop-backend.example/"
const val GET_HOME = "/getHome"
const val SEARCH = "/search"
const val PRODUCT_DETAILS = "/productDetails"
const val GET_REGIONS = "/getRegions"
const val GET_CATEGORIES = "/getCategories"
/**
 * URL paths are case-sensitive, so the capitalised paths here and in DELETE_ACCOUNT must stay
 * exactly as written.
 */
const val CHECK_MOBILE = "/CheckNumber"
const val SEND_OTP = "/sendOTP"
const val FAV_ADD = "/favAdd"
const val FAV_DELETE = "/favDelete"
const val FAV_GET = "/favGet"
const val CART_ADD = "/cartAdd"
const val CART_DELETE = "/cartDelete"
const val CART_EDIT = "/cartEdit"
const val CART_Empty = "/cartEmpty"
const val CART_GET = "/cartGet"
const val GET_FEATURED = "/getFeatured"
const val GET_BRANDS = "/getBrands"
const val GET_YEARS = "/getYears"
const val GET_PRODUCTS = "/getProducts"
const val EXTRAS = "/extras"
const val EDIT_ADDRESS = "/editAddress"
const val GET_ADDRESSES = "/getAddresses"
const val NEW_ADDRESS = "/newAddress"
const val ADDRESS_DETAIL = "/addressDetails"
const val PAYMENTS = "/payments"
const val CONFIRM_ORDER = "/confirmOrder"
const val CURRENT_ORDERS = "/currentOrders"
const val PREV_ORDERS = "/prevOrders"
const val DELETE_ADDRESS = "/deleteAddress"
const val GET_REVIEWS = "/getReviews"
const val EDIT_PROFILE = "/profileUpdate"
const val LOGOUT = "/logout"
const val DELETE_ACCOUNT = "/DeleteAccount"
const val REGISTER = "/register"
const val LOGIN = "/login"
const val CONTACT = "/contact"
const val ABOUT = "/about"
const val TERMS = "/terms"
const val PRIVACY = "/privacy"
const val USER_NOTIFICATIONS = "/userNotifications"
const val SEND_COMPLAINT = "/sendComplaint"
const val ADD_REVIEW = "/addReview"
const val RESET_PASSWORD = "/resetPassword"
const val SLIDERS = "/sliders"
const val SUPPORT = "/support"
/**
 * Same text as the payload field name in CategoryResponse.
 */
const val PAYLOAD = "payload"
/**
 * Declared as an Int, while DELAY is a Long, so callers that need a Long must convert it.
 */
const val SPLASH_TIME_OUT = 4000
const val DELAY = 300L
