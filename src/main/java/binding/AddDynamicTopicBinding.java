package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the topic picker (AddDynamicTopicActivity): the root, the back button and the topic
 * list.
 */
public final class AddDynamicTopicBinding {
    public final ConstraintLayout root;
    public final View backButton;
    public final View topicRecyclerView;

    public AddDynamicTopicBinding(ConstraintLayout root, View backButton, View topicRecyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.topicRecyclerView = topicRecyclerView;
    }
}
