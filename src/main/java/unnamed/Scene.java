/*
 * Tracks which Scene is current for a view by storing it as a tag under
 * IdResources.transition_current_scene. exit runs exitAction only when this scene is the current
 * one for its sceneRoot and an action is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class Scene {


    public ViewGroup sceneRoot;
    public Runnable exitAction;

    public static Scene getCurrentScene(View scene) {
        return (Scene) scene.getTag(IdResources.transition_current_scene);
    }

    public static void setCurrentScene(View view, Scene scene) {
        view.setTag(IdResources.transition_current_scene, scene);
    }

    public void exit() {
        // The identity check means a scene that has since been replaced on its root does not run
        // its exit action.
        if (getCurrentScene(sceneRoot) == this && this.exitAction != null) {
            this.exitAction.run();
        }
    }
}
