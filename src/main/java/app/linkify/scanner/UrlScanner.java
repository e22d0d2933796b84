/*
 * Narrows ExtractorScanner to autolink's URL type, passing true for the e-mail dot flag.
 */
package app.linkify.scanner;

import org.nibor.autolink.LinkType;

/**
 * Finds URL links.
 */
public class UrlScanner extends ExtractorScanner {
    public UrlScanner() {
        super(LinkType.URL, true);
    }
}
