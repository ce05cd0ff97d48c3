/*
 * Stand-in for the cocos2d-android engine (not a renderer): the node tree, its placement, and the
 * actions and scheduled selectors that the director steps each frame. Nothing is drawn.
 */
package org.cocos2d.nodes;

import android.view.MotionEvent;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	private CCNode parent;
	private final List<CCAction> actions = new ArrayList<CCAction>();
	/** Scheduled selectors by name: {interval, time since the last call}. */
	private final Map<String, float[]> timers = new LinkedHashMap<String, float[]>();

	private CGPoint position = CGPoint.zero();
	private CGPoint anchorPoint = CGPoint.zero();
	private CGSize contentSize = CGSize.zero();
	private float scaleX = 1, scaleY = 1, rotation;
	private boolean visible = true;
	/** False for layers, scenes and menus: their corner sits at the position, and they scale about the anchor. */
	protected boolean isRelativeAnchorPoint = true;

	public CCNode addChild(CCNode child) {
		children.add(child);
		child.parent = this;
		return this;
	}

	public List<CCNode> getChildren() {
		return children;
	}

	/** A removed node is no longer stepped, so its actions and selectors stop with it. */
	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : children) {
			child.parent = null;
		}
		children.clear();
	}

	public void setPosition(float x, float y) {
		position = CGPoint.make(x, y);
	}

	public void setPosition(CGPoint point) {
		setPosition(point.x, point.y);
	}

	public CGPoint getPosition() {
		return CGPoint.make(position.x, position.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.make(x, y);
	}

	public void setContentSize(CGSize size) {
		contentSize = CGSize.make(size.width, size.height);
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize.width, contentSize.height);
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	/** The node's rect in its parent's space (rotation left out). */
	public CGRect getBoundingBox() {
		float anchorX = anchorPoint.x * contentSize.width, anchorY = anchorPoint.y * contentSize.height;
		return CGRect.make(originX() - scaleX * anchorX, originY() - scaleY * anchorY,
				scaleX * contentSize.width, scaleY * contentSize.height);
	}

	/** The touch's view point, y flipped by the window height, taken into this node's space. */
	public CGPoint convertTouchToNodeSpace(MotionEvent event) {
		return convertToNodeSpace(CGPoint.ccp(event.getX(),
				CCDirector.sharedDirector().winSize().height - event.getY()));
	}

	private CGPoint convertToNodeSpace(CGPoint world) {
		CGPoint point = parent == null ? world : parent.convertToNodeSpace(world);
		return CGPoint.ccp((point.x - originX()) / scaleX + anchorPoint.x * contentSize.width,
				(point.y - originY()) / scaleY + anchorPoint.y * contentSize.height);
	}

	/** Where the anchor point lies in the parent's space. */
	private float originX() {
		return position.x + (isRelativeAnchorPoint ? 0 : anchorPoint.x * contentSize.width);
	}

	private float originY() {
		return position.y + (isRelativeAnchorPoint ? 0 : anchorPoint.y * contentSize.height);
	}

	public CCAction runAction(CCAction action) {
		actions.add(action);
		action.startWithTarget(this);
		return action;
	}

	public void stopAllActions() {
		actions.clear();
	}

	public void schedule(String selector) {
		schedule(selector, 0);
	}

	public void schedule(String selector, float interval) {
		timers.put(selector, new float[] { interval, 0 });
	}

	public void unschedule(String selector) {
		timers.remove(selector);
	}

	/** Steps this node's actions and selectors, then its children's. */
	void tick(float dt) {
		for (CCAction action : new ArrayList<CCAction>(actions)) {
			if (actions.contains(action)) {
				action.step(dt);
				if (action.isDone()) {
					actions.remove(action);
				}
			}
		}
		for (Map.Entry<String, float[]> timer : new ArrayList<Map.Entry<String, float[]>>(timers.entrySet())) {
			float[] time = timer.getValue();
			if (timers.get(timer.getKey()) == time && (time[1] += dt) >= time[0]) {
				float elapsed = time[1];
				time[1] = 0;
				perform(this, timer.getKey(), float.class, elapsed);
			}
		}
		for (CCNode child : new ArrayList<CCNode>(children)) {
			child.tick(dt);
		}
	}

	/** Calls the target's public method of that name with the one argument, as a selector does. */
	public static void perform(Object target, String selector, Class<?> type, Object argument) {
		try {
			target.getClass().getMethod(selector, type).invoke(target, argument);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
