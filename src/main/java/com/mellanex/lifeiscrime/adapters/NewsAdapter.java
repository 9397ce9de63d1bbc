/*
 * Displays news threads, each row representing one NewsStoryProto through the item at its
 * displayed-item index. getItemViewType picks between two layouts by the icon path, and getView
 * inflates the matching layout only for new rows. The relative-time header is hidden when it
 * matches the previous row's, and the HTML body is rendered with tappable links. The share button
 * builds a Shareable from the plain-text body and icon and passes it to the NewsFragment held in
 * the static field.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.fragments.NewsFragment;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.TimeUtil;
import com.mellanex.roboticskit.widget.WebImageView;

public class NewsAdapter extends ArrayAdapter<CrimeApiProtos.NewsStoryProto> {

    /**
     * Static, so the last two-argument constructor sets it for every NewsAdapter instance; the
     * one-argument constructor leaves whatever value is already there.
     */
    private static NewsFragment fragment = null;

    public NewsAdapter(Context myContext) {
        super(myContext, R.layout.news_item);
    }

    public NewsAdapter(Context myContext, NewsFragment myFragment) {
        super(myContext, R.layout.news_item);
        fragment = myFragment;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values that getItemViewType returns, so the list recycles convertView
        // only into a row of the same layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        CrimeApiProtos.NewsStoryProto.NewsItem item = getRepresentativeItem(position);
        String iconUrl = item.getIconPath();
        // For example, an icon path containing "building" or "venue" gives type 1 (alt_news_item);
        // any other path gives type 0.
        boolean altIcon = iconUrl.contains("building") || iconUrl.contains("venue");
        return altIcon ? 1 : 0;
    }

    /**
     * Produces plain text for sharing; getView renders the body itself as HTML.
     */
    public String stripHtml(String message) {
        String stripped = Html.fromHtml(message).toString();
        return stripped;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CrimeApiProtos.NewsStoryProto.NewsItem message = getRepresentativeItem(position);

        if (convertView == null) {
            if (getItemViewType(position) == 0) {
                convertView = MobUtil.inflate(getContext(), R.layout.news_item, parent);
            } else {
                convertView = MobUtil.inflate(getContext(), R.layout.alt_news_item, parent);
            }
        }

        WebImageView itemIconImage = (WebImageView) convertView.findViewById(R.id.item_image);
        TextView topText = (TextView) convertView.findViewById(R.id.item_text_top);
        TextView bottomText = (TextView) convertView.findViewById(R.id.item_text_bottom);
        ImageButton shareButton = (ImageButton) convertView.findViewById(R.id.button_newsfeed_share);
        // Set again on every bind so a recycled row shares its current message rather than an
        // earlier one.
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrimeApiProtos.Shareable shareable = new CrimeApiProtos.Shareable();
                shareable.setMessage(stripHtml(message.getBody()));
                shareable.setIconUrl(message.getIconPath());
                shareable.setLink("http://www.mobgame.example");
                fragment.shareButtonClicked(shareable);
            }
        });

        String previousTopText = null;
        String currentTopText;
        // The header appears only when the time phrase changes; for example, two consecutive items
        // that both read "5 minutes" hide the second header. The seconds from createdAt are
        // multiplied by 1000L so the milliseconds are computed as a long.
        if (position < 1) {
            previousTopText = null;
        } else {
            previousTopText = TimeUtil.timeAgoInWords(getRepresentativeItem(position - 1).getCreatedAt() * 1000L);
        }
        currentTopText = TimeUtil.timeAgoInWords(message.getCreatedAt() * 1000L);
        topText.setVisibility(currentTopText.equals(previousTopText) ? View.GONE : View.VISIBLE);
        topText.setText(currentTopText + " ago");
        itemIconImage.setImagePath(message.getIconPath());
        // A URL makes the icon open an ACTION_VIEW intent; otherwise the listener is cleared so a
        // recycled row does not keep an old link.
        if (message.hasUrl()) {
            itemIconImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getUrl())));
                }
            });
        } else {
            itemIconImage.setOnClickListener(null);
        }
        bottomText.setText(Html.fromHtml(message.getBody()));
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        return convertView;
    }

    private CrimeApiProtos.NewsStoryProto.NewsItem getRepresentativeItem(int position) {
        return getRepresentativeItem(getItem(position));
    }

    /**
     * Returns the item of the thread that is currently displayed, as chosen by
     * getDisplayedItemIndex.
     */
    private CrimeApiProtos.NewsStoryProto.NewsItem getRepresentativeItem(CrimeApiProtos.NewsStoryProto thread) {
        return thread.getItem(thread.getDisplayedItemIndex());
    }
}
