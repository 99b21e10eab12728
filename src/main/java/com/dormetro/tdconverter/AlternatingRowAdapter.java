/*
 * Binds list rows from maps into the main_row layout and tints each row by its position, cycling
 * through rowColors.
 */
package com.dormetro.tdconverter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

public final class AlternatingRowAdapter extends SimpleAdapter
{
	private int[] rowColors = {0x00FFFFFF, 0x00FFFFFF};
	
    public AlternatingRowAdapter(Context context, List<? extends Map<String, ?>> data, String[] from, int[] to) 
    {
        super(context, data, R.layout.main_row, from, to);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) 
    {
        View view = super.getView(position, convertView, parent);
        int colorPos = position % rowColors.length;
        // Set on every call, because super.getView may hand back a recycled row that still carries
        // the colour of an earlier position.
        view.setBackgroundColor(rowColors[colorPos]);
        return view;
    }
}
