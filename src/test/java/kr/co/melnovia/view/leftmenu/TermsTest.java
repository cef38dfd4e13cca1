/*
 * Opens the terms screen from the main screen's side menu, checks its title and the text of the
 * first article, then taps the back icon and expects the main screen again.
 */
package kr.co.melnovia.view.leftmenu;

import static org.junit.Assert.assertTrue;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.view.MainActivity;

import org.junit.Test;

/** The terms: shown from the side menu, back closes them. */
public class TermsTest extends AppCase {

    @Test
    public void termsShowAndBackCloses() {
        main();
        sideMenu("layoutTerms");
        assertTrue(screen() instanceof TermsActivity);
        assertTrue(host.screen().contains("txtTitle TextView \"이용약관\""));
        assertTrue(host.screen().contains("제1조 (목적)"));
        host.tap("imgBack", 0);
        assertTrue(screen() instanceof MainActivity);
    }
}
