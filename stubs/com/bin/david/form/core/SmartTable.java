// Stand-in for SmartTable's com.bin.david.form.core.SmartTable (no registry serves SmartTable): a scrolling view
// that shows a list of annotated beans as a table: the title from @SmartTable(name), a header row of the
// @SmartColumn names in id order, then one row per bean; the fields of ArrayChild beans are flattened into it.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This stub is a ScrollView holding a TableLayout of TextView rows, whereas SmartTable's own class
 * is a single View that draws the whole table on its canvas.
 */
public class SmartTable<T> extends ScrollView {
    private final TextView title;
    private final TableLayout table;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        content.addView(title);
        HorizontalScrollView across = new HorizontalScrollView(context);
        table = new TableLayout(context);
        across.addView(table);
        content.addView(across);
        addView(content);
    }

    /** Shows the beans; the columns come from the first bean's class. */
    public void setData(List<T> data) {
        table.removeAllViews();
        title.setText("");
        if (data == null || data.isEmpty()) {
            return;
        }
        Class<?> type = data.get(0).getClass();
        com.bin.david.form.annotation.SmartTable info = type.getAnnotation(com.bin.david.form.annotation.SmartTable.class);
        title.setText(info != null ? info.name() : "");
        List<Field[]> columns = new ArrayList<>();
        collect(type, new Field[0], columns);
        Collections.sort(columns, new Comparator<Field[]>() {
            @Override
            public int compare(Field[] a, Field[] b) {
                return a[a.length - 1].getAnnotation(SmartColumn.class).id() - b[b.length - 1].getAnnotation(SmartColumn.class).id();
            }
        });
        TableRow header = new TableRow(getContext());
        for (Field[] path : columns) {
            TextView cell = cell(path[path.length - 1].getAnnotation(SmartColumn.class).name());
            cell.setTypeface(Typeface.DEFAULT_BOLD);
            header.addView(cell);
        }
        table.addView(header);
        for (T bean : data) {
            TableRow row = new TableRow(getContext());
            for (Field[] path : columns) {
                row.addView(cell(value(bean, path)));
            }
            table.addView(row);
        }
    }

    /** Each column as the path of fields from the bean to the annotated field. */
    private static void collect(Class<?> type, Field[] parent, List<Field[]> columns) {
        for (Field field : type.getDeclaredFields()) {
            SmartColumn column = field.getAnnotation(SmartColumn.class);
            if (column == null) {
                continue;
            }
            field.setAccessible(true);
            Field[] path = new Field[parent.length + 1];
            System.arraycopy(parent, 0, path, 0, parent.length);
            path[parent.length] = field;
            if (column.type() == ColumnType.ArrayChild) {
                collect(field.getType(), path, columns);
            } else {
                columns.add(path);
            }
        }
    }

    private static String value(Object bean, Field[] path) {
        Object value = bean;
        try {
            for (Field field : path) {
                if (value == null) {
                    return "";
                }
                value = field.get(value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return value == null ? "" : String.valueOf(value);
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextSize(13);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        cell.setPadding(pad, pad / 2, pad, pad / 2);
        return cell;
    }
}
