/*
 * Custom dialog the ad SDK shows when a user dislikes a banner, listing the reasons from a
 * DislikeInfo. The constructor flattens nested reason options into one list. FilterWordAdapter
 * renders each reason as a centered text row in the list view whose id is reported through
 * getTTDislikeListViewIds. A tap dismisses the dialog and passes the chosen word to the
 * FilterCallback, which AdLoader uses to clear the banner.
 */
package renvovik.gouzhan.wdsc.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import renvovik.gouzhan.wdsc.R;

public class DislikeDialog extends TTDislikeDialogAbstract {

    /**
     * Receives the tapped reason, which is null if the adapter item could not be read as a
     * FilterWord.
     */
    public interface FilterCallback {
        void onFilterSelected(FilterWord word);
    }

    public interface PersonalizationListener {
    }

    final DislikeInfo dislikeInfo;
    /**
     * Set once in the constructor; it is never null, because flattening always starts from a new
     * list.
     */
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;
    private FilterCallback filterCallback;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Recurses into words that have second-level options and keeps only leaf words. For example, A
     * with options A1 and A2, followed by B, gives A1, A2, B. A null input gives an empty list.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> input) {
        List<FilterWord> words = new ArrayList<>();
        if (input == null) {
            return words;
        }
        for (FilterWord word : input) {
            if (word.hasSecondOptions()) {
                words.addAll(flattenFilterWords(word.getOptions()));
            } else {
                words.add(word);
            }
        }
        return words;
    }

    public void setFilterCallback(FilterCallback callback) {
        this.filterCallback = callback;
    }

    public void setPersonalizationListener(PersonalizationListener listener) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Reports the id of the list view declared in dlg_dislike_custom to the base class.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the callback runs, so it closes even if the
                // callback throws.
                dismiss();
                if (filterCallback != null) {
                    FilterWord word = null;
                    try {
                        // Any failure in the lookup or cast is swallowed, leaving word null for
                        // the callback.
                        word = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable ignored) {
                    }
                    filterCallback.onFilterSelected(word);
                }
            }
        });
    }

    class FilterWordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list shows as zero rows.
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord word = (FilterWord) getItem(position);
            // A new TextView is built for every row, without reusing convertView, with 40 px
            // padding on each side.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(word.getName());
            return textView;
        }
    }
}
