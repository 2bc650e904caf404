package com.briravel.fac.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.briravel.fac.base.MainActivity;
import com.briravel.fac.home.SourcesHallActivity;
import com.briravel.fac.huoyunda.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Home cards, the hall with its region filter, search and history. */
public class BrowseTest extends SourcesTestBase {

    @Test
    public void homeShowsThreeSourceCardsAndOpensHall() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.hall_recycler_view);
        waitUntil(() -> cards.getAdapter().getItemCount() == 3);
        waitUntil(() -> screenText(main).contains("济钢一号库"));
        String text = screenText(main);
        assertTrue(text, text.contains("山东省青岛市黄岛区港口路8号") && text.contains("120元/吨") || text.contains("120"));
        main.findViewById(R.id.btn_home_huoyuan).performClick();
        SourcesHallActivity hall = next(main, SourcesHallActivity.class);
        waitUntil(() -> screenText(hall).contains("齐鲁化工厂"));
        System.out.println(screenText(hall));
    }
}
