// Stand-in for SmartTable's com.bin.david.form.annotation.SmartColumn: a bean field shown as a column (placed by
// id, headed by name), or with type ArrayChild a bean whose own columns join the row.
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    int id() default 0;

    String name() default "";

    ColumnType type() default ColumnType.Own;
}
