/*
 * Supplies the pages of a ViewPager that shows onboarding slides. The constructor builds a fixed
 * list of three OnBoardingModel entries once. getCount reports the list size, and instantiateItem
 * inflates one page per position, fills its image and texts from the matching entry and adds the
 * page to the container. destroyItem removes that page again. The page view itself is returned as
 * the key object, which is why isViewFromObject can compare by identity.
 */
package com.example.ioscallscreenapplication.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.example.ioscallscreenapplication.R;

import java.util.ArrayList;

public class OnBoardingPagerAdapter extends PagerAdapter {

    /**
     * Used both to obtain the LayoutInflater and as the Glide request context.
     */
    Context context;
    ArrayList<OnBoardingModel> allOnBoarding;

    public OnBoardingPagerAdapter(Context context) {
        this.context = context;
        // Built once here; getCount and instantiateItem both read this same list, so page count
        // and content always match.
        this.allOnBoarding = getAllOnBoarding();
    }


    @Override
    public int getCount() {
        return this.allOnBoarding.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its own key, so reference equality is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Positions outside 0 to size-1 return null and add nothing; with three entries, position
        // 3 yields null.
        if (position >= 0 && position < allOnBoarding.size()) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.slider_layout, container, false);
            TextView textTitle = view.findViewById(R.id.textTitle);
            ImageView titleImage =view.findViewById(R.id.titleImage);
            TextView textSubTitle = view.findViewById(R.id.textSubTitle);
            TextView textSubTitle2 = view.findViewById(R.id.textSubTitle2);
            TextView textDescription= view.findViewById(R.id.textDescription);


            // Glide loads the drawable resource id into the ImageView, possibly after this method
            // has already returned.
            Glide.with(context).load(allOnBoarding.get(position).getImageId()).into(titleImage);

            // getTitle fills textSubTitle and getTitle2 fills textSubTitle2, so the first page
            // shows "Powerful" above "  Contact Manager".
            textSubTitle.setText(allOnBoarding.get(position).getTitle());
            textSubTitle2.setText(allOnBoarding.get(position).getTitle2());
            textDescription.setText(allOnBoarding.get(position).getDescription());

            // The page has to be in the container before it is returned, because the pager shows
            // whatever instantiateItem has attached.
            container.addView(view);

            return view;
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast expects the root of slider_layout to be a ConstraintLayout; any other root type
        // would throw ClassCastException.
        container.removeView((ConstraintLayout) object);
    }

    private ArrayList<OnBoardingModel> getAllOnBoarding() {
        // The order of insertion sets the page order: index 0 is contacts, 1 is wallpapers and 2
        // is dialer customization.
        ArrayList<OnBoardingModel> allOnBoardingScreen = new ArrayList<>();
        allOnBoardingScreen.add
                (
                        new OnBoardingModel(R.drawable.intro1_new,
                                "Powerful","  Contact Manager",
                                "Organize your contacts by groups, favorites, and custom labels."
                        )
                );
        allOnBoardingScreen.add
                (
                        new OnBoardingModel(R.drawable.intro2_new,
                                "Premium ","Wallpapers Feature", "Upgrade to Premium, and enjoy unlimited access to exclusive images for your dialer screen."
                        )
                );
        allOnBoardingScreen.add
                (
                        new OnBoardingModel(R.drawable.intro3_new,
                                "Customize ","Dialer Screen", "Provides a wide range of options to customize the call Screen"
                        )
                );

        return allOnBoardingScreen;
    }


}
