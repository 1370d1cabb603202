/*
 * Contract that lets card-pager code, such as ShadowTransformer, look up a card's view by
 * position, the card count and a base elevation.
 */
package com.eltenor.owner.view.roomCard;

import android.view.View;

public interface CardAdapter {

    int MAX_CARD_COUNT = 8;

    View getCardView(int position);

    int getCount();

    float getBaseElevation();
}
