/*
 * A view that draws a staff of up to six notes from bitmap resources. addNote and removeLastNote
 * edit the track list and request a redraw. onDraw stretches the staff line across the width,
 * draws a header image 20px in, then calls drawNote for each note in order. drawNote paints on the
 * canvas field that onDraw stores, so it depends on being called from within onDraw.
 */
package cn.galderia.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.music.exam.android.R;

import app.base.score.model.Note;

import java.util.ArrayList;

public class ScoreSheet  extends View {

    /**
     * Notes in order of entry. getTrack returns this list itself, so changes made through it
     * appear on the next redraw.
     */
    public ArrayList<Note> track = new ArrayList<>();
    /**
     * Set at the start of each onDraw and read by drawNote.
     */
    public Canvas canvas;

    public ScoreSheet(Context context) {
        super(context);
    }

    public ScoreSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScoreSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addNote(Integer value) {
        // Once six notes are held, further values are dropped without notice.
        if (track.size() == 6){
            return;
        }
        Note note = new Note(value);
        track.add(note);
        invalidate();

    }

    public void drawNote(Note note, int x, int y){
        // Values 1 to 27 pick the icon with the matching number; any other value leaves this at 0.
        int resourceId = 0;
        if (note.getValue() == 1) { resourceId = R.drawable.icon_semibreve_1; }
        else if (note.getValue() == 2) { resourceId = R.drawable.icon_semibreve_2; }
        else if (note.getValue() == 3) { resourceId = R.drawable.icon_semibreve_3; }
        else if (note.getValue() == 4) { resourceId = R.drawable.icon_semibreve_4; }
        else if (note.getValue() == 5) { resourceId = R.drawable.icon_semibreve_5; }
        else if (note.getValue() == 6) { resourceId = R.drawable.icon_semibreve_6; }
        else if (note.getValue() == 7) { resourceId = R.drawable.icon_semibreve_7; }
        else if (note.getValue() == 8) { resourceId = R.drawable.icon_semibreve_8; }
        else if (note.getValue() == 9) { resourceId = R.drawable.icon_semibreve_9; }
        else if (note.getValue() == 10) { resourceId = R.drawable.icon_semibreve_10; }
        else if (note.getValue() == 11) { resourceId = R.drawable.icon_semibreve_11; }
        else if (note.getValue() == 12) { resourceId = R.drawable.icon_semibreve_12; }
        else if (note.getValue() == 13) { resourceId = R.drawable.icon_semibreve_13; }
        else if (note.getValue() == 14) { resourceId = R.drawable.icon_semibreve_14; }
        else if (note.getValue() == 15) { resourceId = R.drawable.icon_semibreve_15; }
        else if (note.getValue() == 16) { resourceId = R.drawable.icon_semibreve_16; }
        else if (note.getValue() == 17) { resourceId = R.drawable.icon_semibreve_17; }
        else if (note.getValue() == 18) { resourceId = R.drawable.icon_semibreve_18; }
        else if (note.getValue() == 19) { resourceId = R.drawable.icon_semibreve_19; }
        else if (note.getValue() == 20) { resourceId = R.drawable.icon_semibreve_20; }
        else if (note.getValue() == 21) { resourceId = R.drawable.icon_semibreve_21; }
        else if (note.getValue() == 22) { resourceId = R.drawable.icon_semibreve_22; }
        else if (note.getValue() == 23) { resourceId = R.drawable.icon_semibreve_23; }
        else if (note.getValue() == 24) { resourceId = R.drawable.icon_semibreve_24; }
        else if (note.getValue() == 25) { resourceId = R.drawable.icon_semibreve_25; }
        else if (note.getValue() == 26) { resourceId = R.drawable.icon_semibreve_26; }
        else if (note.getValue() == 27) { resourceId = R.drawable.icon_semibreve_27; }

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);

        // Drawn at its natural size, starting at x with its top at 0.
        canvas.drawBitmap(bitmap, null, new Rect(x, 0, x + bitmap.getWidth(), bitmap.getHeight()), null);
    }


    public void removeLastNote(){
        // Does nothing on an empty track.
        if (track.size() == 0){
            return;
        }
        track.remove(track.size() - 1);
        invalidate();
    }

    public ArrayList<Note> getTrack(){
        return track;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.canvas = canvas;
        int defStart = 20;
        // Used both to stretch the staff and to space the notes one sixth of the width less 30px
        // apart.
        int width = canvas.getWidth();

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_semibreve_line);
        // Stretched to the full width at its natural height.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, bitmap.getHeight()), null);

        Bitmap bitmap_header = BitmapFactory.decodeResource(getResources(), R.drawable.icon_semibreve_line_header);
        canvas.drawBitmap(bitmap_header, null, new Rect(defStart, 0, defStart + bitmap_header.getWidth(), bitmap_header.getHeight()), null);

        // Notes start right after the header.
        int currentX = defStart + bitmap_header.getWidth();
        for (Note item : track) {
            drawNote(item, currentX, 0);
            // Once x passes width minus 150, the next note goes back to one step from the left
            // instead of advancing. For example, width 240 gives a step of 10, and a start at 60
            // places notes at 60, 70, 80, 90, 100 and then 10.
            if (currentX > width - 150){
                currentX = width / 6 - 30;
            }else {
                currentX += width / 6 - 30;
            }
        }
    }
}
