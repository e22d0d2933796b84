package app.linkify.scanner;

import app.linkify.LinkSpan;
import java.util.EnumSet;
import org.nibor.autolink.LinkExtractor;
import org.nibor.autolink.LinkType;

/**
 * A scanner for one kind of link, done by autolink's extractor: the link of that kind that contains
 * the trigger character, in the text from rootIndex on.
 */
public class ExtractorScanner implements LinkScanner {
    private final LinkExtractor extractor;

    ExtractorScanner(LinkType type, boolean emailDomainMustHaveDot) {
        extractor = LinkExtractor.builder().linkTypes(EnumSet.of(type))
            .emailDomainMustHaveDot(emailDomainMustHaveDot).build();
    }

    @Override
    public LinkSpan scan(CharSequence text, int triggerIndex, int rootIndex) {
        CharSequence rest = text.subSequence(rootIndex, text.length());
        for (org.nibor.autolink.LinkSpan link : extractor.extractLinks(rest)) {
            int begin = rootIndex + link.getBeginIndex();
            int end = rootIndex + link.getEndIndex();
            if (begin <= triggerIndex && triggerIndex < end) {
                return new LinkSpan() {
                    public LinkType getType() { return link.getType(); }
                    public int getBeginIndex() { return begin; }
                    public int getEndIndex() { return end; }
                };
            }
        }
        return null;
    }
}
