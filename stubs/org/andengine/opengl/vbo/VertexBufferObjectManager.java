// Stand-in for AndEngine's org.andengine.opengl.vbo.VertexBufferObjectManager: there are no vertex
// buffers without GL.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
