/*
 * Empty Serializable request type with no fields; an instance carries no data.
 */
package com.taltaro.module_course.http.request;

import java.io.Serializable;

public class ShoppingCartAddReq implements Serializable {
}
