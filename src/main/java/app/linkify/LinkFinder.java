package app.linkify;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import org.nibor.autolink.LinkType;

import app.linkify.scanner.EmailScanner;
import app.linkify.scanner.LinkScanner;
import app.linkify.scanner.UrlScanner;
import app.linkify.scanner.WwwScanner;

/**
 * Find typical URLs or email adresses in a block of text, and return their
 * locations.
 *
 * <p>
 * Use the {@link #builder()} method to get a {@link Builder}. With that, a
 * LinkFinder instance can be built by calling the {@link Builder#build()}
 * method. With {@link Builder#linkTypes(java.util.Set)}, you can configure for
 * which types of links the instance will search:
 *
 * <pre>
 * LinkFinder finder = LinkFinder.builder().linkTypes(EnumSet.of(LinkType.URL)).build();
 * </pre>
 */
public class LinkFinder {
    /**
     * A scanner is null when its LinkType was left out in the Builder. scannerFor then returns
     * null and that trigger character is skipped.
     */
    public final LinkScanner urlScanner;
    public final LinkScanner wwwScanner;
    public final LinkScanner emailScanner;

    public LinkFinder(UrlScanner urlScanner, WwwScanner wwwScanner, EmailScanner emailScanner) {
    this.urlScanner = urlScanner;
    this.wwwScanner = wwwScanner;
    this.emailScanner = emailScanner;
    }

    /**
     * Create a new builder which can be used to create {@link LinkFinder}
     * instances.
     *
     * @return a new builder
     */
    public static Builder builder() {
    return new Builder();
    }

    /**
     * Find links in a block of text.
     *
     * @param text the text to find links in
     * @return the links in the text in order, empty iterable if no links were found
     */
    public Iterable<LinkSpan> findLinks(final CharSequence text) {
    // Each iterator() call scans again from index 0, so the result can be traversed more than
    // once. The text is read lazily as the iterator advances.
    return new Iterable<LinkSpan>() {
        @Override
        public Iterator<LinkSpan> iterator() {
        return new LinkIterator(text);
        }
    };
    }

    /**
     * Chooses a scanner by trigger character, not by where a link starts. For example, a URL is
     * found at its ':'.
     */
    public final LinkScanner scannerFor(char ch) {
    switch(ch) {
        case ':':
        return urlScanner;
        case 'w':
        return wwwScanner;
        case '@':
        return emailScanner;
        default:
        return null;
    }
    }

    /**
     * Builder for {@link LinkFinder} instances.
     */
    public static class Builder {
    /**
     * Searches every link type by default. linkTypes replaces this with a copy.
     */
    public Set<LinkType> linkTypes = EnumSet.allOf(LinkType.class);
    public boolean emailOption = true;

    /**
     * Specify the {@link LinkType}s for which the {@link LinkFinder} to be built
     * will search. The default is {@code EnumSet.allOf(LinkType.class)} (i.e. all
     * of them).
     *
     * @param linkTypes set of link types; must not be null
     * @return this builder object
     */
    public Builder linkTypes(Set<LinkType> linkTypes) {
        Objects.requireNonNull(linkTypes, "linkTypes must not be null");
        // Copied so later changes to the caller's set do not affect this builder.
        this.linkTypes = new HashSet<>(linkTypes);
        return this;
    }

    /**
     * Create a new {@link LinkFinder} for the configuration in this builder.
     *
     * @return a newly created {@link LinkFinder} instance.
     */
    public LinkFinder build() {
        UrlScanner urlScanner = linkTypes.contains(LinkType.URL) ? new UrlScanner() : null;
        WwwScanner wwwScanner = linkTypes.contains(LinkType.WWW) ? new WwwScanner() : null;
        // emailOption is passed to every EmailScanner this builder creates.
        EmailScanner emailScanner = linkTypes.contains(LinkType.EMAIL) ? new EmailScanner(emailOption) : null;
        return new LinkFinder(urlScanner, wwwScanner, emailScanner);
    }
    }

    public class LinkIterator implements Iterator<LinkSpan> {
    public final CharSequence text;
    public LinkSpan nextSpan = null;
    public int index = 0;
    public int searchFrom = 0;

    public LinkIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        // Safe to call repeatedly: findNext returns early while a span is cached.
        findNext();
        return nextSpan != null;
    }

    @Override
    public LinkSpan next() {
        if (!hasNext()) throw new NoSuchElementException();
        LinkSpan next = nextSpan;
        // Clearing the cache makes the next hasNext search again.
        nextSpan = null;
        return next;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }

    public final void findNext() {
        if (nextSpan != null) return;
        LinkSpan next;

        int length = text.length();
        while (index < length) {
        // First check the start character to find the right scanner, if any
        char startChar = text.charAt(index);
        LinkScanner scanner = scannerFor(startChar);

        if (scanner != null) {
            // Along with the trigger index, the scanner gets searchFrom, the end of the previous
            // link.
            next = scanner.scan(text, index, searchFrom);

            if (next != null) {
            nextSpan = next;
            // Resumes after the link, so spans come out in text order and never overlap.
            index = nextSpan.getEndIndex();
            // searchFrom moves only when a link is found. Failed triggers leave it unchanged.
            searchFrom = index;
            return;
            }
        }

        // No scanner or no match at this character, so advance one position and try the next.
        index += 1;
        }
    }

    }
}
