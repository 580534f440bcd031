/*
 * Runtime-visible annotation allowed only on types, carrying a single Class value readable by
 * reflection.
 */
package com.nortazo.happybuilding.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( ElementType.TYPE )
@Retention( RetentionPolicy.RUNTIME )

public @interface Implement {
    Class value();
}
