// Stand-in for SmartTable's com.bin.david.form.annotation.ColumnType: Own is a column of its own, ArrayChild a
// child bean whose annotated fields become columns of the same row.
package com.bin.david.form.annotation;

public enum ColumnType {
    Own, ArrayChild
}
