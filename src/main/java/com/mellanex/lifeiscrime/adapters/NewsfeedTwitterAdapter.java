/*
 * Lists tweets in the news_item layout with a fixed logo and the share button hidden. Each row's
 * relative-time header is hidden when it reads the same as the previous tweet's. The text passes
 * through ProfanityFilter, and every link pattern Linkify recognises becomes tappable.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.TwitterFeedTransmission;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.TimeUtil;
import com.mellanex.roboticskit.util.ProfanityFilter;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.Date;

public class NewsfeedTwitterAdapter extends ArrayAdapter<TwitterFeedTransmission.Tweet> {

    public NewsfeedTwitterAdapter(Context myContext) {
        super(myContext, R.layout.news_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TwitterFeedTransmission.Tweet message = getItem(position);
        if (convertView == null) {
            convertView = MobUtil.inflate(getContext(), R.layout.news_item, parent);
        }
        WebImageView itemIconImage = (WebImageView) convertView.findViewById(R.id.item_image);
        TextView topText = (TextView) convertView.findViewById(R.id.item_text_top);
        TextView bottomText = (TextView) convertView.findViewById(R.id.item_text_bottom);
       
        String previousTopText = null;
        String currentTopText;
        if (position < 1) {
            previousTopText = null;
        } else {
            // Compares this row's phrase with the previous tweet's; the first row has no
            // predecessor, so its header always shows.
            previousTopText = getTimeText(getItem(position - 1));
        }
        currentTopText = getTimeText(message);
        topText.setVisibility(currentTopText.equals(previousTopText) ? View.GONE : View.VISIBLE);
        topText.setText(currentTopText + " ago");
        itemIconImage.setImagePath("icons/twitter_logo.png");
        // The layout is shared with the news list, and tweets offer no share action.
        convertView.findViewById(R.id.button_newsfeed_share).setVisibility(View.GONE);

        // The mask is set before setText, because links are detected when the text is set.
        bottomText.setAutoLinkMask(Linkify.ALL);
        bottomText.setText(ProfanityFilter.filter(message.getText()));
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        return convertView;
    }

    /**
     * Date.getTime() is already in milliseconds, so unlike the news timestamps it needs no
     * scaling.
     */
    private String getTimeText(TwitterFeedTransmission.Tweet tweet) {
        Date d = tweet.getCreatedAt();
        return TimeUtil.timeAgoInWords(d.getTime());
    }
}
