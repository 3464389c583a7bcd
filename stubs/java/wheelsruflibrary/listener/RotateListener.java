// Stand-in for the WheelSurfView prize wheel library (wheelsruflibrary), which no registry here
// serves: what the wheel tells the screen. rotateBefore: the start button was tapped; rotating:
// each frame of a spin; rotateEnd: the spin stopped on the prize at position (1-based) with its
// description.
package wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {

    void rotateBefore(ImageView goImg);

    void rotating(ValueAnimator valueAnimator);

    void rotateEnd(int position, String des);
}
