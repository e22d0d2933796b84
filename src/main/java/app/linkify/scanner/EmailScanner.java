package app.linkify.scanner;

import org.nibor.autolink.LinkType;

/**
 * Finds e-mail addresses; with domainMustHaveDot, only those whose domain has a dot.
 */
public class EmailScanner extends ExtractorScanner {
    public EmailScanner(boolean domainMustHaveDot) {
        super(LinkType.EMAIL, domainMustHaveDot);
    }
}
