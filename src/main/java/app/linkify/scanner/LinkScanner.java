package app.linkify.scanner;

import app.linkify.LinkSpan;

/**
 * Finds the link around the character that triggered it, searching no further back than rootIndex.
 */
public interface LinkScanner {
    LinkSpan scan(CharSequence text, int triggerIndex, int rootIndex);
}
