/*
 * Builds the filter panels for ddm entries, brands and plain text options, all from the same
 * sort_gridview binding, and a plain ranking ListView. Each create method makes a new adapter and
 * keeps it in a field for the matching getter. It routes the panel's two buttons and its grid taps
 * to one OnSortActionListener, tagged with that panel's type code. Handlers read the listener when
 * clicked, so setListener must be called before the user interacts. Calling a create method again
 * replaces the stored adapter.
 */
package com.veldevia.b2b.widgets.sort;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.SortGridviewBinding;
import com.veldevia.b2b.bean.DdmSortData;
import com.veldevia.b2b.bean.SortGoodsData;

import java.util.Arrays;
import java.util.List;

public class SortViewFactory {

    /**
     * Type codes passed to the listener to tell the panels apart: 1 for ddm, 2 for brand and 3 for
     * text.
     */
    public int ddmSortType = 0x01;
    public int brandSortType = 0x02;
    public int textSortType = 0x03;

    /**
     * One listener shared by all panels and read at click time, so it can be set after the views
     * are built.
     */
    private OnSortActionListener listener;
    private DdmSortAdapter ddmAdapter;
    private BrandSortAdapter brandAdapter;
    private TextSortAdapter textAdapter;
    private RankListAdapter rankListAdapter;

    public View createDdmSortView(final Context context, List<DdmSortData> list) {
        // Inflated without a parent; the caller attaches the returned root view.
        SortGridviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sort_gridview, null, false);
        ddmAdapter = new DdmSortAdapter(context, list);
        binding.gridView.setAdapter(ddmAdapter);
        binding.enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResetClick(ddmSortType);
            }
        });

        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick(ddmSortType);
            }
        });
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position and type are reported; the adapter is reachable through
                // getDdmAdapter.
                listener.onItemSelected(position, ddmSortType);
            }
        });
        return binding.getRoot();
    }

    public ListView createRankList(Context context, String[] items) {
        ListView listView = new ListView(context);
        // A divider height of 0 removes the separators between rows.
        listView.setDividerHeight(0);
        // Arrays.asList gives a fixed-size list backed by the array.
        rankListAdapter = new RankListAdapter(context, Arrays.asList(items));
        listView.setAdapter(rankListAdapter);
        return listView;
    }

    /**
     * Null until createRankList has been called.
     */
    public RankListAdapter getRankListAdapter() {
        return rankListAdapter;
    }


    public void setListener(OnSortActionListener listener) {
        this.listener = listener;
    }

    public interface OnSortActionListener {
        void onResetClick(int type);

        void onItemSelected(int position, int type);

        void onConfirmClick(int type);
    }

    public View createBrandSortView(final Context context, List<SortGoodsData.BrandListBean> list) {
        SortGridviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sort_gridview, null, false);
        brandAdapter = new BrandSortAdapter(context, list);
        binding.gridView.setAdapter(brandAdapter);
        binding.enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResetClick(brandSortType);
            }
        });

        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick(brandSortType);
            }
        });
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the brand panel's tapped position with type 2.
                listener.onItemSelected(position, brandSortType);
            }
        });
        return binding.getRoot();
    }

    public View createTextSortView(final Context context, String[] list) {
        SortGridviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sort_gridview, null, false);
        // The text options array is wrapped the same way, as a fixed-size list.
        textAdapter = new TextSortAdapter(context, Arrays.asList(list));
        binding.gridView.setAdapter(textAdapter);
        binding.enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResetClick(textSortType);
            }
        });

        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick(textSortType);
            }
        });
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(position, textSortType);
            }
        });
        return binding.getRoot();
    }

    /**
     * Each getter returns null until its create method has run, and it returns the latest adapter
     * after repeated calls.
     */
    public DdmSortAdapter getDdmAdapter() {
        return ddmAdapter;
    }

    public BrandSortAdapter getBrandAdapter() {
        return brandAdapter;
    }

    public TextSortAdapter getTextAdapter() {
        return textAdapter;
    }
}
