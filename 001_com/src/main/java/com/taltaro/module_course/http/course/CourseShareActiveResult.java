/*
 * Empty Serializable type with no fields; it carries no data, only a type.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;

public class CourseShareActiveResult implements Serializable {
}
