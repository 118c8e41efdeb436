/*
 * Marks a check class with its name, type letter and description; runtime retention keeps these
 * readable by reflection, and experimental defaults to false.
 */
package me.zennodex.chairantigaming.check;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckInfo {
    String name();
    boolean experimental() default false;
    String type();
    String description();
}
