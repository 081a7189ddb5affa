/*
 * Builds an about screen for the material-about base fragment out of three cards. The first card
 * holds the app title, the installed version and a licenses entry. The second is a contact card
 * with a website and two social links, and the third holds a rating link and a developer-page
 * link. getMaterialAboutList assembles the cards from string and drawable resources, and
 * getVersionName supplies the version subtitle by asking the package manager about this app. Link
 * rows start an ACTION_VIEW intent on a URL read from resources at click time, while the licenses
 * row opens the Play services open-source licenses activity.
 */
package com.pelbevik.android.hisnulmuslim.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.danielstone.materialaboutlibrary.MaterialAboutFragment;
import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.items.MaterialAboutTitleItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.pelbevik.android.hisnulmuslim.R;

public class AboutFragment extends MaterialAboutFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the same fragment instance across configuration changes such as rotation, so
        // onCreate is not run again and fields survive while the activity is rebuilt.
        setRetainInstance(true);
    }

    @Override
    protected MaterialAboutList getMaterialAboutList(Context context) {
        // Items show inside each card in the order they are added, and the cards show in the order
        // they are added to the list at the end.
        MaterialAboutCard appCard = new MaterialAboutCard.Builder()
                .addItem(new MaterialAboutTitleItem.Builder()
                        .text(R.string.app_name)
                        .desc(R.string.app_copyright)
                        .icon(R.mipmap.ic_launcher)
                        .setOnClickAction(() -> {
                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_version_title)
                        .subText(getVersionName())
                        .icon(R.drawable.ic_information_outline_black_24dp)
                        .setOnClickAction(() -> {
                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_license)
                        .icon(R.drawable.ic_book_variant_black_24dp)
                        .setOnClickAction(() -> startActivity(new Intent(requireContext(), OssLicensesMenuActivity.class)))
                        .build())
                .build();

        // Each link row reads its URL with getString only when tapped, so the fragment must still
        // be attached; if no installed app can handle the URL, startActivity throws
        // ActivityNotFoundException.
        MaterialAboutCard contactCard = new MaterialAboutCard.Builder()
                .title(R.string.about_contact)
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_website)
                        .subText(R.string.about_website_url)
                        .icon(R.drawable.ic_earth_black_24dp)
                        .setOnClickAction(() -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_website_url)))))
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_fb)
                        .icon(R.drawable.ic_facebook_box_black_24dp)
                        .setOnClickAction(() -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_fb_url)))))
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_twitter)
                        .icon(R.drawable.ic_twitter_box_black_24dp)
                        .setOnClickAction(() -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_twitter_url)))))
                        .build())
                .build();

        MaterialAboutCard supportCard = new MaterialAboutCard.Builder()
                .title(R.string.about_google_play)
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_google_play_rate)
                        .icon(R.drawable.ic_heart_box_outline_black_24dp)
                        .setOnClickAction(() -> {
                            // An action-only constructor followed by setData gives the same intent
                            // as the Intent(action, uri) form used in the contact card.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(getString(R.string.about_google_play_rate_url)));
                            startActivity(intent);
                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_google_play_pelbevik)
                        .icon(R.drawable.ic_google_play_black_24dp)
                        .setOnClickAction(() -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(getString(R.string.about_google_play_pelbevik_url)));
                            startActivity(intent);
                        })
                        .build())
                .build();

        return new MaterialAboutList.Builder()
                .addCard(appCard)
                .addCard(contactCard)
                .addCard(supportCard)
                .build();
    }

    /**
     * Returns the installed app's versionName; if the package manager cannot find this package,
     * the stack trace is printed and the about_version_number string resource is used instead. It
     * needs an attached activity, since requireActivity throws IllegalStateException otherwise.
     */
    public String getVersionName() {
        PackageInfo packageInfo = null;
        try {
            // Flags of 0 ask only for the basic package record, which already carries versionName.
            packageInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // packageInfo is still null here only when the lookup above threw.
        return packageInfo != null ? packageInfo.versionName : requireActivity().getString(R.string.about_version_number);
    }

    @Override
    protected int getTheme() {
        // Style resource handed to the base class for the about screen.
        return R.style.AppTheme_About;
    }
}
