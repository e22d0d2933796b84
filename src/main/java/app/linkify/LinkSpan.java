/*
 * Describes one found link by its type and its begin and end indexes into the text.
 */
package app.linkify;

import org.nibor.autolink.LinkType;

public interface LinkSpan {

    LinkType getType();

    int getBeginIndex();

    int getEndIndex();

}
