package app.base.score.model;

/**
 * One note on the staff: the code of the piano key it came from (1 to 27).
 */
public class Note {
    private final Integer value;

    public Note(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
