// Stand-in: Minecraft's BufferBuilder, which records each vertex as placed.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class BufferBuilder implements VertexConsumer {
    public final List<Vector3f> vertices = new ArrayList<>();
    private Vector3f position;
    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) { position = pose.transformPosition(new Vector3f(x, y, z)); return this; }
    /**
     * Keeps only positions, unlike Minecraft's full vertex data.
     */
    public void m_5752_() { vertices.add(position); }
}
