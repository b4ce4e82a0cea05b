/*
 * Forwards focus changes on a card entry view to one of four static handlers on
 * CardMultilineWidget, together with the stored widget. The index fixed at construction picks the
 * handler: 0 selects d, 1 selects b, 2 selects c, and any other value selects a.
 */
package unnamed;

import android.view.View;

import com.stripe.android.view.CardMultilineWidget;

public final class CardFocusListener implements View.OnFocusChangeListener {

  public final CardMultilineWidget widget;
  public final int index;

  public CardFocusListener(CardMultilineWidget widget, int index) {
    this.index = index;
    this.widget = widget;
  }

  @Override
  public final void onFocusChange(final View view, boolean hasFocus) {
    switch (index) {
    case 0:
      CardMultilineWidget.d(widget, view, hasFocus);
      return;
    case 1:
      CardMultilineWidget.b(widget, view, hasFocus);
      return;
    case 2:
      CardMultilineWidget.c(widget, view, hasFocus);
      return;
    default:
      CardMultilineWidget.a(widget, view, hasFocus);
      return;
    }
  }
}
