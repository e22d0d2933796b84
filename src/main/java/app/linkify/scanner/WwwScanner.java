/*
 * Scans text for WWW links alone, using the autolink extractor that ExtractorScanner builds.
 */
package app.linkify.scanner;

import org.nibor.autolink.LinkType;

/**
 * Finds WWW links.
 */
public class WwwScanner extends ExtractorScanner {
    public WwwScanner() {
        super(LinkType.WWW, true);
    }
}
