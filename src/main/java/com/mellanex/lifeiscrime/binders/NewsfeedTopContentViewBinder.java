/*
 * Fills a paging strip of announcements: bind clears the ViewAnimator, adds one inflated view per
 * announcement, shows the first one, and hides the whole container when there are none. The
 * previous and next buttons step the displayed child by -1 or +1. After each step,
 * updateButtonVisibility hides whichever button sits at an end of the list, which keeps the index
 * in range.
 */
package com.mellanex.lifeiscrime.binders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class NewsfeedTopContentViewBinder {

  private final Context context;

  public NewsfeedTopContentViewBinder(Context context) {
    this.context = context;
  }

  public void bind(final ViewGroup container, List<CrimeApiProtos.AnnouncementProto> announcements) {
    final ViewAnimator contentContainer = (ViewAnimator) container.findViewById(R.id.top_content);

    // Clearing first makes a second bind replace the old announcements instead of appending to
    // them.
    contentContainer.removeAllViews();

    for (CrimeApiProtos.AnnouncementProto announcement : announcements)
      contentContainer.addView(inflateAnnouncement(contentContainer, announcement));

    if (contentContainer.getChildCount() > 0) {
      container.setVisibility(View.VISIBLE);
      contentContainer.setDisplayedChild(0);
    } else {
      container.setVisibility(View.GONE);
    }

    ImageButton previousButton = (ImageButton) container.findViewById(R.id.previous);
    bindButton(container, contentContainer, previousButton, -1);

    ImageButton nextButton = (ImageButton) container.findViewById(R.id.next);
    bindButton(container, contentContainer, nextButton, 1);

    // Starts at index 0 to match the child shown above. With 0 or 1 children, maxIndex is -1 or 0,
    // so both buttons end up hidden.
    updateButtonVisibility(container, contentContainer, 0);
  }

  private void bindButton(final ViewGroup container, final ViewAnimator contentContainer, ImageButton button, final int direction) {
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The new index is passed on rather than read back from the animator. ViewAnimator wraps
        // an index past either end, and the hidden end buttons are what keep that from happening.
        int index = contentContainer.getDisplayedChild() + direction;
        contentContainer.setDisplayedChild(index);
        updateButtonVisibility(container, contentContainer, index);
      }
    });
  }

  private void updateButtonVisibility(ViewGroup container, ViewAnimator contentContainer, int index) {
    int maxIndex = contentContainer.getChildCount() - 1;

    container.findViewById(R.id.previous).setEnabled(index > 0);
    // INVISIBLE rather than GONE keeps the button's space, so the content does not shift. For
    // example, with three children both buttons show at index 1, and only previous shows at index
    // 2.
    container.findViewById(R.id.previous).setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);

    container.findViewById(R.id.next).setEnabled(index < maxIndex);
    container.findViewById(R.id.next).setVisibility(index < maxIndex ? View.VISIBLE : View.INVISIBLE);
  }

  public View inflateAnnouncement(ViewGroup root, final CrimeApiProtos.AnnouncementProto announcement) {
    View v = MobUtil.inflate(context, R.layout.news_announcement, root);

    // Absent and empty fields are treated alike: the layout's default image or text stays, and
    // without a URL the view gets no click listener.
    if (announcement.hasIconPath() && announcement.getIconPath().length() > 0) {
      WebImageView imageView = (WebImageView) v.findViewById(R.id.image);
      imageView.setImagePath(announcement.getIconPath());
    }

    if (announcement.hasMessage() && announcement.getMessage().length() > 0) {
      TextView message = (TextView) v.findViewById(R.id.text);
      message.setText(announcement.getMessage());
    }

    if (announcement.hasUrl() && announcement.getUrl().length() > 0) {
      v.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent i = new Intent(Intent.ACTION_VIEW);
          i.setData(Uri.parse(announcement.getUrl()));
          context.startActivity(i);
        }
      });
    }

    return v;
  }
}
